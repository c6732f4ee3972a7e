/*
 * Builds the store screen's PageSyncPresenter from the application-wide services. It points the
 * presenter's page presenter at the fragment's current source. setPage runs before the presenter
 * is returned, so callers receive one already bound to that source. Application.instance must be
 * set before create is called.
 */
package app.ui.bindings2;

import java.util.Objects;

import app.page.sync.PageSyncPresenter;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

import engine.arch.android.ViewModelBuilder;

public final class StoreViewModelSupplier implements ViewModelBuilder.Factory {
    public final StoreFragment fragment;

    @Override
    public final Object create() {
        StoreFragment storeFragment = this.fragment;
        Objects.requireNonNull(storeFragment);
        PageSyncPresenter vm = new PageSyncPresenter(Application.instance.services);
        vm.pagePresenter.setPage(storeFragment.source);
        return vm;
    }

    public StoreViewModelSupplier(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
