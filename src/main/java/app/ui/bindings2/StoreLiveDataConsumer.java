/*
 * Casts each accepted value to DownloadPresenter and passes it to the fragment's disposables.bind.
 * A new StoreRefreshFunction for the same fragment goes with it, keyed to the fragment's view
 * lifecycle owner.
 */
package app.ui.bindings2;

import java.util.function.Consumer;

import app.download.control.DownloadPresenter;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Binds the received {@link DownloadPresenter} to the fragment's view lifecycle. */
public final class StoreLiveDataConsumer implements Consumer {
    public StoreLiveDataConsumer (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void accept (Object value) {
        final DownloadPresenter downloadPresenter = (DownloadPresenter) value;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        fragment.disposables.bind (fragment.getViewLifecycleOwner (), downloadPresenter, new StoreRefreshFunction (fragment));
    }

    private final StoreFragment fragment;
}
