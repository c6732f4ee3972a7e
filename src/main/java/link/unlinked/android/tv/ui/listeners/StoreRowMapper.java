/*
 * Turns each PageSyncPresenter into its row adapter by asking the fragment's selectionCache. The
 * cache gets the view lifecycle owner, the presenter and a factory that can build the adapter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.page.sync.PageSyncPresenter;

/**
 * Maps a PageSyncPresenter to a row adapter for the stores screen, tied to the fragment's view
 * lifecycle.
 */
public final class StoreRowMapper implements Function
{
    public final StoresFragment storesFragment;
    
    public StoreRowMapper(final StoresFragment storesFragment) {
        this.storesFragment = storesFragment;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Any input other than a PageSyncPresenter throws ClassCastException here. The fragment's
        // view must exist, since getViewLifecycleOwner is called next.
        final PageSyncPresenter pageSyncPresenter = (PageSyncPresenter)o;
        // Each adapter gets its own StoreRowAdapterFactory, which carries the same presenter the
        // adapter was built from.
        return storesFragment.selectionCache.getFromCache(storesFragment.getViewLifecycleOwner(), pageSyncPresenter, new StoreRowAdapterFactory(storesFragment, pageSyncPresenter));
    }
}
