package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import j.q.b.j_2;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

/**
 * Shows downloads only when the observed Optional holds a list; an empty Optional leaves the
 * currently shown downloads in place.
 */
public final class DownloadsOptionalObserver implements Observer {
    public final DownloadsFragment fragment;

    public DownloadsOptionalObserver(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Optional downloads = (Optional) obj;
        j_2.e(fragment, "this$0");
        j_2.e(downloads, "downloads");
        downloads.ifPresent(new DownloadListConsumer(fragment));
    }
}
