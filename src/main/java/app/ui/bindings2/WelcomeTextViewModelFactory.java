/*
 * Builds the welcome-text screen's view model: a new PageSyncPresenter over the application
 * services, whose inner page presenter is pointed at the store credential taken from the
 * fragment's arguments.
 */
package app.ui.bindings2;

import java.util.Objects;

import app.cache.Credentials;
import app.page.sync.PageSyncPresenter;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

import engine.arch.android.ViewModelBuilder;

public final class WelcomeTextViewModelFactory implements ViewModelBuilder.Factory {
    public WelcomeTextViewModelFactory (WelcomeTextFragment fragment) { this.fragment = fragment; }

    @Override public final Object create() {
        Objects.requireNonNull (fragment);
        final PageSyncPresenter presenter = new PageSyncPresenter (Application.instance.services);
        // The arguments are read as StoreFragmentArgs, and the storeCredential holder's value must
        // be a Credentials, or the cast throws.
        final Credentials value = (Credentials) StoreFragmentArgs.fromBundle (fragment.getArguments ()).getStoreCredential ().value;
        presenter.pagePresenter.setPage (value);
        return presenter;
    }

    private final WelcomeTextFragment fragment;
}
