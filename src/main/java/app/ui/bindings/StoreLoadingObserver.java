/*
 * Observer that passes a store's loading flag to StoreViewHolder.bindEnabled. It expects an
 * Optional<Boolean>; any other value throws ClassCastException.
 */
package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;

public final class StoreLoadingObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreLoadingObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * Passes the loading flag to the holder; an empty Optional is ignored.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Optional<Boolean>) obj).ifPresent(holder::bindEnabled);
    }
}
