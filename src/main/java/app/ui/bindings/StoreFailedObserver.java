/*
 * Observer that passes a store's failed flag to StoreViewHolder.bindVerified. It expects an
 * Optional<Boolean>; any other value throws ClassCastException.
 */
package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;

public final class StoreFailedObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreFailedObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * Passes the failed flag to the holder; an empty Optional is ignored.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Optional<Boolean>) obj).ifPresent(holder::bindVerified);
    }
}
