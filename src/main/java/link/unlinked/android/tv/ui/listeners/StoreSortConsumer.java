/*
 * Applies one sort key to a row adapter by emitting it, wrapped in a ValueHolder, on the adapter's
 * sortField stream. The key is fixed at construction, so a single instance gives the same sort to
 * each adapter passed to it.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.viewmodel.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.RowAdapter;
import app.cache.SortKey;
import app.download.list.ListPresenterState;

public final class StoreSortConsumer implements Consumer
{
    public final SortKey sortType;
    
    public StoreSortConsumer(final SortKey sortType) {
        this.sortType = sortType;
    }
    
    @Override
    public final void accept(final Object o) {
        final RowAdapter rowAdapter = (RowAdapter)o;
        Intrinsics.checkNotNullParameter(sortType, "$storeSortType");
        Intrinsics.checkNotNullParameter(rowAdapter, "i");
        ((ListPresenterState)rowAdapter.source.ui).sortField.onNext(new ValueHolder<>(sortType));
    }
}
