/*
 * Saves the store through the attached AddStoreFragment when the soft keyboard reports the done
 * action; any other editor action is ignored.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		Objects.requireNonNull(addStoreFragment);
		// Other editor actions than done do not save.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			addStoreFragment.saveStore();
		}
		// Returning false marks the action as not consumed, so the text view still runs its
		// default handling for it.
		return false;
	}
}
