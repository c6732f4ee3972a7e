/*
 * Refreshes one store row when a listing arrives. It rereads the listing from the adapter's
 * source, puts it on the adapter with a header that names it, rebuilds the adapter's items and
 * tells the fragment's rows adapter that the row changed.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.Objects;

import app.cache.Listing;
import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoreRowUpdater
	implements Consumer {
	public final StoresFragment storesFragment;
	public final StoreListAdapter adapter;

	public StoreRowUpdater(StoresFragment storesFragment, StoreListAdapter storeListAdapter) {
		this.storesFragment = storesFragment;
		this.adapter = storeListAdapter;
	}

	@Override
	public final void accept(Object object) {
		StoreListAdapter storeListAdapter = this.adapter;
		// The received listing is only cast and is replaced on the next step, so its contents have
		// no effect.
		Listing listing = (Listing)object;
		Objects.requireNonNull(storesFragment);
		// The store is reread from the adapter's source; an empty listing throws
		// IllegalAccessError.
		listing = (Listing)storeListAdapter.source.listing().orElseThrow(IllegalAccessError::new);
		storeListAdapter.store = listing;
		// The header label is the listing's name field.
		storeListAdapter.setHeaderItem(new androidx.leanback.widget.HeaderItem(listing.name));
		// buildItems runs after store is assigned, so the rebuilt items reflect this listing
		// before rowsAdapter.b receives the adapter.
		storeListAdapter.facade.update(storeListAdapter.buildItems());
		storesFragment.rowsAdapter.notifyItemChanged(storeListAdapter);
	}
}
