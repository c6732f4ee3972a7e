/*
 * Applies a chosen sort order to the store fragment. It sets the fragment's isLoading flag to true
 * only for SortOrder.asc and false for any other order, then updates the sort chip with the mode.
 */
package app.ui.bindings2;

import java.util.function.Consumer;

import java.util.Objects;

import app.cache.SortOrder;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreSortConsumer implements Consumer {
    public final StoreFragment fragment;

    @Override
    public final void accept(Object v) {
        StoreFragment storeFragment = this.fragment;
        SortOrder mode = (SortOrder) v;
        Objects.requireNonNull(storeFragment);
        // A null mode throws NullPointerException here, before the chip is updated.
        storeFragment.isLoading = mode.equals(SortOrder.asc);
        storeFragment.updateSortChip(mode);
    }

    public StoreSortConsumer(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
