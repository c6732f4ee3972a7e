/*
 * Observer that passes a store's loaded listing to StoreViewHolder.bindInfo. It expects an
 * Optional<Listing>; any other value throws ClassCastException.
 */
package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;

public final class StoreListingObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreListingObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * Passes the loaded listing to the holder; an empty Optional is ignored.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Optional<app.cache.Listing>) obj).ifPresent(holder::bindInfo);
    }
}
