package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;


import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;
/**
 * Shows downloads only when the observed Optional holds a list; an empty Optional leaves the
 * currently shown downloads in place.
 */
public final class DownloadsOptionalObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsOptionalObserver(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DownloadsFragment this$0 = this.fragment;
        Optional downloads = (Optional) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(downloads, "downloads");
        downloads.ifPresent(new DownloadListConsumer(this$0));
    }
}
