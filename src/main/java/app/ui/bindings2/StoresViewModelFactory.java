package app.ui.bindings2;

import app.page.list.PagesPresenter;
import link.unlinked.android.core.Application;

/** Creates the presenter for the stores list. */
public final class StoresViewModelFactory implements e.a.a.e_2.a_2 {
    /**
     * Shared stateless instance. Each a() call still builds a new PagesPresenter.
     */
    public static final StoresViewModelFactory instance = new StoresViewModelFactory ();

    @Override public final Object a () {
        return new PagesPresenter (Application.instance.services);
    }
}
