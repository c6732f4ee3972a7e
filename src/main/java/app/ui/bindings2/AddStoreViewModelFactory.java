/*
 * Supplies the add-store screen's view model: each create call builds a new PagePresenter over the
 * application's shared services, passing true as the second argument.
 */
package app.ui.bindings2;

import app.page.load.PagePresenter;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

import engine.arch.android.ViewModelBuilder;

public final class AddStoreViewModelFactory implements ViewModelBuilder.Factory {
    public static final AddStoreViewModelFactory instance = new AddStoreViewModelFactory ();

    @Override public final Object create() {
        return new PagePresenter (Application.instance.services, true);
    }
}
