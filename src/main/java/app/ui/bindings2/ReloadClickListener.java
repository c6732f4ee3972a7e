package app.ui.bindings2;

import android.view.View;


import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;
/**
 * Click handler that opens the add-download flow on the fragment; the clicked view itself is not
 * used.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openAddDownload();
    }

    public ReloadClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
