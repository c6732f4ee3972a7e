/*
 * Applies a search keyword to one row adapter. It stores the keyword on the adapter and emits it,
 * wrapped in a ValueHolder, on the row's searchText stream. It then sets a header title built from
 * the keyword and asks the fragment's rowsAdapter to update that row. The row is updated after its
 * header and keyword change, so the refreshed row shows them.
 */
package link.unlinked.android.tv.ui.listeners;

import android.lifecycle.viewmodel.AdapterFacade;

import java.util.function.Consumer;

import app.viewmodel.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.RowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.list.ListPresenterState;

public final class StoreFilterConsumer implements Consumer
{
    public final String filter;
    public final StoreFragment fragment;
    
    public StoreFilterConsumer(final String filter, final StoreFragment fragment) {
        this.filter = filter;
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(final Object o) {
        final RowAdapter rowAdapter = (RowAdapter)o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(rowAdapter, "i");
        // The same keyword is written both to the adapter field and to the list state stream, so
        // the two are kept in step.
        rowAdapter.keyword = filter;
        ((ListPresenterState)rowAdapter.source.ui).searchText.onNext(new ValueHolder<>(filter));
        rowAdapter.setHeaderItem(rowAdapter.buildTitle(filter));
        final AdapterFacade<Object, androidx.leanback.widget.DiffCallback<Object>> rowsAdapter = fragment.rowsAdapter;
        if (rowsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
            throw null;
        }
        // rowsAdapter must be set on the fragment, or UninitializedPropertyAccessException is
        // thrown after the row has already been changed.
        rowsAdapter.update(rowAdapter);
    }
}
