/*
 * Applies a sort choice: the position indexes SortKey's declared constants, the fragment's view
 * mode button is updated for that key, then the key is pushed into the sync view model's sortField
 * stream.
 */
package app.ui.bindings2;

import java.util.Objects;

import app.cache.SortKey;
import app.page.sync.SyncModel;
import app.viewmodel.ValueHolder;
import app.widget.menu.SortOption;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

import kotlin.jvm.functions.Function2;

public final class StoreSortChangeHandler implements Function2<Object, Object, Object> {
    public final StoreFragment fragment;

    @Override
    public final Object invoke(Object position, Object item) {
        Integer index = (Integer) position;
        SortOption option = (SortOption) item;
        Objects.requireNonNull(fragment);
        // Position 0 selects the first declared SortKey; a position outside the constants throws
        // ArrayIndexOutOfBoundsException.
        SortKey sortKey = SortKey.values()[index.intValue()];
        fragment.updateViewModeButton(sortKey);
        ((SyncModel) fragment.provider.presenter.ui).viewModel.sortField.onNext(new ValueHolder<>(sortKey));
        return null;
    }

    public StoreSortChangeHandler(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
