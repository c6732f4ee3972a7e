/*
 * Runs once per store row adapter and subscribes four observers to the row's PageSyncState: the
 * page's failed flag, its syncing flag, the page state's source and the detail state's source.
 * LiveDataUtils turns each stream into LiveData, which is observed with the fragment's view
 * lifecycle owner, so the fragment must have a view when this runs. Calling it twice for the same
 * row adds a second set of observers.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import extensions.android.lifecycle.LiveDataUtils;
import kotlin.jvm.functions.Function1;
import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.page.sync.PageSyncState;

/**
 * Wires one store row's sync state to the fragment. All four observers stop when the fragment's
 * view lifecycle ends.
 */
public final class StoresRowHandler implements Function1
{
    public final StoresFragment fragment;
    
    public StoresRowHandler(final StoresFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // An argument that is not a StoreListAdapter throws ClassCastException.
        final StoreListAdapter row = (StoreListAdapter)o;
        Objects.requireNonNull(fragment);
        // The source state is cast again for each stream. If it is not a PageSyncState, the first
        // cast throws before any observer is added.
        LiveDataUtils.toLiveData(((PageSyncState)row.source.state).page.failed).observe(fragment.getViewLifecycleOwner(), new StoreUnavailableObserver(fragment, row));
        // The page's loading flag and its listing feed two observers, one for progress and one
        // for content.
        LiveDataUtils.toLiveData(((PageSyncState)row.source.state).page.syncing).observe(fragment.getViewLifecycleOwner(), new StoresProgressObserver(fragment, row));
        LiveDataUtils.toLiveData(((PageSyncState)row.source.state).pageState.source).observe(fragment.getViewLifecycleOwner(), new StoresContentObserver(fragment, row));
        // The detail state's source feeds StoresEventObserver.
        LiveDataUtils.toLiveData(((PageSyncState)row.source.state).detailState.source).observe(fragment.getViewLifecycleOwner(), new StoresEventObserver(fragment, row));
        // Returns null rather than Unit, so callers must not rely on the result.
        return null;
    }
}
