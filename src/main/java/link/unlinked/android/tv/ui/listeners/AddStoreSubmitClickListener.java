package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreSubmitClickListener
	implements View.OnClickListener {
	public final AddStoreFragment addStoreFragment;

	public AddStoreSubmitClickListener(AddStoreFragment addStoreFragment) {
		this.addStoreFragment = addStoreFragment;
	}

	@Override
	public final void onClick(View view) {
		// Every click saves, with no firstTime check, unlike the back listener.
		this.addStoreFragment.saveStore();
	}
}
