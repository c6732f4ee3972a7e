/*
 * Receives a DownloadPresenter and binds it into the StoresFragment's fragmentResults, scoped to
 * the fragment's view lifecycle and paired with a StoresRefreshFunction for the same fragment.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.download.control.DownloadPresenter;

public final class StoresObserver implements Consumer {
    public final StoresFragment fragment;

    @Override
    public final void accept(Object item) {
        DownloadPresenter presenter = (DownloadPresenter) item;
        // getViewLifecycleOwner requires the fragment's view to exist, so this must run while it
        // does.
        fragment.fragmentResults.bind(fragment.getViewLifecycleOwner(), presenter, new StoresRefreshFunction(fragment));
    }

    public StoresObserver(StoresFragment fragment) {
        this.fragment = fragment;
    }
}
