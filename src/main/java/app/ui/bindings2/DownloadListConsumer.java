/*
 * Passes a list of downloads to the fragment's showDownloads; DownloadsOptionalObserver hands it
 * only the value of a present Optional.
 */
package app.ui.bindings2;

import java.util.function.Consumer;

import java.util.List;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadListConsumer implements Consumer {
    public final DownloadsFragment fragment;

    public DownloadListConsumer(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public final void accept(Object obj) {
        List downloads = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null list stops here with NullPointerException before the fragment sees it.
        Intrinsics.checkNotNullParameter(downloads, "downloads");
        fragment.showDownloads(downloads);
    }
}
