package app.ui.bindings2;

import app.cache.Credentials;
import app.page.load.PagePresenter;
import link.unlinked.android.phone.ui.fragments.StoresFragment;

/** Creates a page presenter for each store's credentials. */
public final class StoresItemFactory implements app.viewmodel.ViewModelRegistry.ViewModelSupplier {
    public final StoresFragment fragment;
    public StoresItemFactory (StoresFragment fragment) { this.fragment = fragment; }

    /**
     * Each call builds a separate PagePresenter over provider.store. The page is set before the
     * presenter is returned.
     */
    @Override public final app.viewmodel.ViewModel create(Object value) {
        final Credentials credential = (Credentials) value;
        final PagePresenter pagePresenter = new PagePresenter (fragment.provider.store);
        pagePresenter.setPage (credential);

        return pagePresenter;
    }
}
