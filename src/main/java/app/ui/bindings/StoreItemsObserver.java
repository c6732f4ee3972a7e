package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;
public final class StoreItemsObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreItemsObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * An empty Optional is ignored, leaving the holder's current items unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        StoreAdapter.StoreViewHolder holder = this.holder;
        ((Optional<Boolean>) obj).ifPresent(holder::bindVerified);
    }
}
