package app.ui.bindings2;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.cache.Credentials;
import app.page.sync.PageSyncPresenter;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

import engine.arch.android.ViewModelBuilder;
/**
 * Builds a PageSyncPresenter for the store credential carried in the fragment's arguments.
 */
public final class WelcomeTextViewModelFactory implements ViewModelBuilder.Factory {
    public WelcomeTextViewModelFactory (WelcomeTextFragment fragment) { this.fragment = fragment; }

    @Override public final Object create() {
        final WelcomeTextFragment fragment = this.fragment;
        final Fragment fragment2 = fragment;
        Objects.requireNonNull (fragment2);
        final PageSyncPresenter presenter = new PageSyncPresenter (Application.instance.services);
        // Arguments are read when a() runs. The page is set before the presenter is returned.
        final Credentials value = (Credentials) StoreFragmentArgs.fromBundle (fragment2.getArguments ()).getStoreCredential ().value;
        presenter.pagePresenter.setPage (value);
        return presenter;
    }

    private final WelcomeTextFragment fragment;
}
