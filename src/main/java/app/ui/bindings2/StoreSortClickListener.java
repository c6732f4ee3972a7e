/*
 * Flips the fragment's isLoading flag on each click and uses it as the sort direction. The result
 * is published to the sync model's sortOrder stream and shown on the sort chip.
 */
package app.ui.bindings2;

import android.view.View;

import app.cache.SortOrder;
import app.page.sync.SyncModel;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Flips the sort direction and publishes it. */
public final class StoreSortClickListener implements View.OnClickListener {
    public final StoreFragment fragment;
    public StoreSortClickListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View v) {
        final StoreFragment fragment = this.fragment;
        // Example: isLoading false becomes true, giving SortOrder.asc; the next click makes it
        // false, giving desc.
        final SortOrder sortOrder = (fragment.isLoading ^= true) ? SortOrder.asc : SortOrder.desc;
        ((SyncModel) fragment.provider.viewModel.ui).viewModel.sortOrder.onNext (new app.viewmodel.ValueHolder<> (sortOrder));
        // The chip is updated with the same order that was just published.
        fragment.updateSortChip (sortOrder);
    }
}
