/*
 * Sets one store row as unavailable or not, from its page's failed value, and then hands the row
 * back to the fragment's rows adapter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.Objects;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.page.sync.PageSyncState;

public final class StoreUnavailableApplier implements Consumer
{
    public final StoresFragment fragment;
    public final StoreListAdapter row;
    
    public StoreUnavailableApplier(final StoresFragment fragment, final StoreListAdapter row) {
        this.fragment = fragment;
        this.row = row;
    }
    
    @Override
    public final void accept(final Object o) {
        // The value passed to accept is never read. The flag is read again from the row's source
        // state, which must be a PageSyncState or the cast throws. Only the fragment is
        // null-checked.
        Objects.requireNonNull(fragment);
        // The row's unavailable flag mirrors the page's failed value. An empty value throws
        // IllegalAccessError instead of falling back to a default.
        row.setUnavailable((Boolean)((PageSyncState)row.source.state).page.failed.getValue().orElseThrow(IllegalAccessError::new));
        // The changed row goes back to the rows adapter only after its flag is set.
        fragment.rowsAdapter.update(row);
    }
}
