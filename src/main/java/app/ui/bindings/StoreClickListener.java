/*
 * Forwards a click on a store row to an ItemCallback, passing the row's StoreViewHolder instead of
 * the clicked View.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

public final class StoreClickListener implements View.OnClickListener {
    public final StoreAdapter.StoreViewHolder holder;
    public final ItemCallback<StoreAdapter.StoreViewHolder> callback;

    public StoreClickListener(StoreAdapter.StoreViewHolder storeViewHolder, ItemCallback<StoreAdapter.StoreViewHolder> itemCallback) {
        this.holder = storeViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final void onClick(View view) {
        // A null holder throws NullPointerException before the callback runs.
        Objects.requireNonNull(this.holder);
        this.callback.onItemClick(this.holder);
    }
}
