package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreBackClickListener
	implements View.OnClickListener {
	public final AddStoreFragment addStoreFragment;

	public AddStoreBackClickListener(AddStoreFragment addStoreFragment) {
		this.addStoreFragment = addStoreFragment;
	}

	@Override
	public final void onClick(View view) {
		// On the first store (firstTime), back clicks do nothing; otherwise the nav controller is
		// called.
		if (!addStoreFragment.firstTime) {
			addStoreFragment.navController.navigateUp();
		}
	}
}
