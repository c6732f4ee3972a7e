/*
 * Supplies the stores-list view model: each create call builds a new PagesPresenter over the
 * application-wide services.
 */
package app.ui.bindings2;

import app.page.list.PagesPresenter;
import link.unlinked.android.core.Application;

import engine.arch.android.ViewModelBuilder;

/** Creates the presenter for the stores list. */
public final class StoresViewModelFactory implements ViewModelBuilder.Factory {
    /**
     * The factory holds no state, so this one shared instance serves all callers.
     */
    public static final StoresViewModelFactory instance = new StoresViewModelFactory ();

    @Override public final Object create() {
        return new PagesPresenter (Application.instance.services);
    }
}
