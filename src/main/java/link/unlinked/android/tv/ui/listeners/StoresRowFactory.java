/*
 * Supplies a DownloadPresenter view model for each ListItem the registry asks for. Every presenter
 * is built with the fragment's appComponent. Any argument that is not a ListItem makes the cast
 * throw ClassCastException.
 */
package link.unlinked.android.tv.ui.listeners;

import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.cache.ListItem;
import app.download.control.DownloadPresenter;

public final class StoresRowFactory implements ViewModelRegistry.ViewModelSupplier
{
    public final StoresFragment fragment;
    
    public StoresRowFactory(final StoresFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final ViewModel create(final Object o) {
        return new DownloadPresenter(this.fragment.androidViewModel.appComponent, (ListItem)o);
    }
}
