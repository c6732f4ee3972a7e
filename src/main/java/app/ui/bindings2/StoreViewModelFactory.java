/*
 * Creates a DownloadPresenter for the ListItem it receives, pairing it with the store held by the
 * fragment's provider. The store is read from the provider at each call, not when the factory is
 * built.
 */
package app.ui.bindings2;

import app.cache.ListItem;
import app.download.control.DownloadPresenter;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreViewModelFactory implements app.viewmodel.ViewModelRegistry.ViewModelSupplier {
    public final StoreFragment fragment;

    @Override
    public final app.viewmodel.ViewModel create(Object v) {
        StoreFragment storeFragment = this.fragment;
        ListItem file = (ListItem) v;
        return new DownloadPresenter(storeFragment.provider.store, file);
    }

    public StoreViewModelFactory(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
