/*
 * Observes Optional values for a StoreFragment and hands each present one to a new StoreObserver
 * built for that fragment.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;

public final class StoreListingObserver
	implements Observer {
	public final StoreFragment storeFragment;

	public StoreListingObserver(StoreFragment storeFragment) {
		this.storeFragment = storeFragment;
	}

	@Override
	public final void onChanged(Object object) {
		// A value that is not an Optional throws ClassCastException here, and a null one makes the
		// next call throw.
		Optional optional = (Optional)object;
		// A present value goes to StoreObserver for this fragment; an empty Optional is ignored.
		optional.ifPresent(new StoreObserver(storeFragment));
	}
}
