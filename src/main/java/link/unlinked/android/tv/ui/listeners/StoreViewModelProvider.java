/*
 * Each provide call builds a new PageSyncPresenter for a WelcomeTextFragment and points its page
 * presenter at the credentials taken from the fragment's store arguments.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import link.unlinked.android.core.Application;
import link.unlinked.android.tv.ui.fragments.WelcomeTextFragment;
import app.cache.Credentials;
import app.page.sync.PageSyncPresenter;
import uikit.core.binding.providers.InstanceProvider;

public final class StoreViewModelProvider implements InstanceProvider {
    public final WelcomeTextFragment fragment;

    @Override
    public final Object provide() {
        Objects.requireNonNull(fragment);
        PageSyncPresenter presenter = new PageSyncPresenter(Application.instance.services);
        // Reads the fragment's argument Bundle, so the fragment must have been created with the
        // store credential argument; that credential's value is then cast to Credentials.
        StoreFragmentArgs args = StoreFragmentArgs.fromBundle(fragment.getArguments());
        Credentials credentials = (Credentials) args.getStoreCredential().value;
        presenter.pagePresenter.setPage(credentials);
        return presenter;
    }

    public StoreViewModelProvider(WelcomeTextFragment fragment) {
        this.fragment = fragment;
    }
}
