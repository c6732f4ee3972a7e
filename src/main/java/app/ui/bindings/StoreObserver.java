package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;
public final class StoreObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * An empty Optional is ignored, so the holder keeps showing its current store.
     */
    @Override
    public final void onChanged(Object obj) {
        StoreAdapter.StoreViewHolder holder = this.holder;
        ((Optional<Boolean>) obj).ifPresent(holder::bindEnabled);
    }
}
