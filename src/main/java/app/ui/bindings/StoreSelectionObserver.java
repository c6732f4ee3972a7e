package app.ui.bindings;

import java.util.Optional;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.lifecycle.Observer;
public final class StoreSelectionObserver implements Observer {
    public final StoreAdapter.StoreViewHolder holder;

    public StoreSelectionObserver(StoreAdapter.StoreViewHolder storeViewHolder) {
        this.holder = storeViewHolder;
    }

    /**
     * An empty Optional is ignored, so the holder keeps its current selection.
     */
    @Override
    public final void onChanged(Object obj) {
        StoreAdapter.StoreViewHolder holder = this.holder;
        ((Optional<app.cache.Listing>) obj).ifPresent(holder::bindInfo);
    }
}
