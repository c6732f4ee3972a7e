/*
 * Forwards a long press on a store row to an ItemCallback with the row's StoreViewHolder,
 * returning the callback's result as whether the press was consumed.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

public final class StoreLongClickListener implements View.OnLongClickListener {
    public final StoreAdapter.StoreViewHolder holder;
    public final ItemCallback<StoreAdapter.StoreViewHolder> callback;

    public StoreLongClickListener(StoreAdapter.StoreViewHolder storeViewHolder, ItemCallback<StoreAdapter.StoreViewHolder> itemCallback) {
        this.holder = storeViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A null holder throws here, before the callback.
        Objects.requireNonNull(this.holder);
        return this.callback.onItemLongClick(this.holder);
    }
}
