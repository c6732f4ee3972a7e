package app.ui.bindings2;

import java.util.function.Consumer;

import java.util.List;

import j.q.b.j_2;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

/**
 * Hands a download list to the fragment's showDownloads; DownloadsOptionalObserver uses it once
 * its Optional holds a value.
 */
public final class DownloadListConsumer implements Consumer {
    public final DownloadsFragment fragment;

    public DownloadListConsumer(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        DownloadsFragment this$0 = this.fragment;
        List downloads = (List) obj;
        j_2.e(this$0, "this$0");
        j_2.e(downloads, "downloads");
        this$0.showDownloads(downloads);
    }
}
