/*
 * Observes an Optional list of downloads and forwards a present list through a new
 * DownloadListConsumer to the fragment's showDownloads; an empty Optional leaves the displayed
 * list as it is, since ifPresent then does nothing.
 */
package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsOptionalObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsOptionalObserver(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Optional downloads = (Optional) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(downloads, "downloads");
        downloads.ifPresent(new DownloadListConsumer(fragment));
    }
}
