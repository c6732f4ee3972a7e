package link.unlinked.android.tv.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreEditorActionListener
	implements TextView.OnEditorActionListener {
	public final AddStoreFragment addStoreFragment;

	public AddStoreEditorActionListener(AddStoreFragment addStoreFragment) {
		this.addStoreFragment = addStoreFragment;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
		AddStoreFragment addStoreFragment = this.addStoreFragment;
		Objects.requireNonNull(addStoreFragment);
		// 6 is EditorInfo.IME_ACTION_DONE; other editor actions do not save.
		if (n == 6) {
			addStoreFragment.saveStore();
		}
		// Returning false leaves the event unconsumed, so the default editor handling still runs.
		return false;
	}
}
