/*
 * ViewModelSupplier for the stores screen. Given credentials, it builds a PageSyncPresenter over
 * the fragment's view-model services and points its page presenter at them.
 */
package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.cache.Credentials;
import app.page.sync.PageSyncPresenter;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelSupplier;

/**
 * Each call makes a new PageSyncPresenter from the fragment's view-model services and aims its
 * page presenter at the given credentials.
 */
public final class PageSyncPresenterFactory implements ViewModelSupplier {
    public final StoresFragment fragment;

    @Override
    public final ViewModel create(Object item) {
        Credentials credentials = (Credentials) item;
        // androidViewModel is dereferenced directly, so it must be set before create is called.
        PageSyncPresenter presenter = new PageSyncPresenter(fragment.androidViewModel.services);
        // setPage runs before the return, so the caller receives a presenter that already targets
        // these credentials.
        presenter.pagePresenter.setPage(credentials);
        return presenter;
    }

    public PageSyncPresenterFactory(StoresFragment fragment) {
        this.fragment = fragment;
    }
}
