/*
 * Consumer built with one SortOrder that pushes it into the sortOrder stream of each row's
 * ListPresenterState. The row's source ui must be a ListPresenterState, or the cast throws
 * ClassCastException.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.viewmodel.ValueHolder;
import app.ui.adapter.RowAdapter;
import app.cache.SortOrder;
import app.download.list.ListPresenterState;

/**
 * Sets one sort direction on the list state of each row it receives.
 */
public final class SortOrderConsumer implements Consumer
{
    /**
     * Final, so one instance applies the same direction to every row it is given.
     */
    public final SortOrder dir;
    
    @Override
    public final void accept(final Object o) {
        // Every row passed in gets the same SortOrder, wrapped in a ValueHolder before it is set
        // as the row's directory.
        final RowAdapter rowAdapter = (RowAdapter)o;
        ((ListPresenterState)rowAdapter.source.ui).sortOrder.onNext(new ValueHolder<>(dir));
    }
    
    public SortOrderConsumer(final SortOrder dir) {
        this.dir = dir;
    }
}
