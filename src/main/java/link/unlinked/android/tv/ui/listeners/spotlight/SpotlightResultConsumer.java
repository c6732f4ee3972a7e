/*
 * Takes a DownloadUpdate from an action's result and, when it carries a download, hands that
 * download to SpotlightBindConsumer to fill the spotlight views; an update without one changes
 * nothing.
 */
package link.unlinked.android.tv.ui.listeners.spotlight;

import java.util.function.Consumer;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import download.presenter.DownloadUpdate;

public final class SpotlightResultConsumer implements Consumer {
    public final SpotlightFragment fragment;

    @Override
    public final void accept(Object item) {
        DownloadUpdate update = (DownloadUpdate) item;
        Objects.requireNonNull(fragment);
        update.getDownload().ifPresent(new SpotlightBindConsumer(fragment));
    }

    public SpotlightResultConsumer(SpotlightFragment fragment) {
        this.fragment = fragment;
    }
}
