package app.ui.bindings2;

import app.page.load.PagePresenter;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

public final class AddStoreViewModelFactory implements e.a.a.e_2.a_2 {
    /**
     * Shared stateless instance. Every a() call creates a new PagePresenter with the true flag.
     */
    public static final AddStoreViewModelFactory instance = new AddStoreViewModelFactory ();

    @Override public final Object a () {
        return new PagePresenter (Application.instance.services, true);
    }
}
