/*
 * Click handler that calls openAddDownload on the downloads fragment.
 */
package app.ui.bindings2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

/**
 * Click handler that opens the add-download flow on the fragment and ignores the clicked view.
 */
public final class OpenAddDownloadClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;
    public OpenAddDownloadClickListener (DownloadsFragment fragment) { this.fragment = fragment; }
    public final void onClick (View view) {
        final DownloadsFragment fragment = this.fragment;
        // A null fragment throws NullPointerException here, before openAddDownload is reached.
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        fragment.openAddDownload ();
    }
}
