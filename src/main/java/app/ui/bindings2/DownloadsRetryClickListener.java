package app.ui.bindings2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

/**
 * Click handler that forwards every click to the downloads fragment and ignores the clicked view.
 */
public final class DownloadsRetryClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;
    public DownloadsRetryClickListener (DownloadsFragment fragment) { this.fragment = fragment; }
    public final void onClick (View view) {
        final DownloadsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        fragment.openAddDownload ();
    }
}
