/*
 * Consumer that hands each SortKey it receives to the store fragment's setSortType and does
 * nothing else.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.cache.SortKey;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class SortTypeApplier
	implements Consumer {
	/**
	 * The fragment whose sort type is set on every accept.
	 */
	public final StoreFragment storeFragment;

	public SortTypeApplier(StoreFragment storeFragment) {
		this.storeFragment = storeFragment;
	}

	@Override
	public final void accept(Object object) {
		// Each value must be a SortKey; it is forwarded unchanged to setSortType.
		SortKey sortKey = (SortKey)object;
		storeFragment.setSortType(sortKey);
	}
}
