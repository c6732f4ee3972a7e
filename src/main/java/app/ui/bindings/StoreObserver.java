package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

public final class StoreObserver implements f.q.t {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * An empty Optional is ignored, so the holder keeps showing its current store.
     */
    @Override
    public final void a(Object obj) {
        StoreAdapter.StoreViewHolder holder = this.holder;
        ((Optional<Boolean>) obj).ifPresent(holder::bindEnabled);
    }
}
