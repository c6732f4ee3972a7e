/*
 * Submits the URL entered on the add-download screen when the bound view is clicked, by delegating
 * to the fragment's submitUrl; the clicked view is not read.
 */
package app.ui.bindings2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;

public final class AddDownloadClickListener implements View.OnClickListener {
    public final AddDownloadFragment fragment;
    public AddDownloadClickListener (AddDownloadFragment fragment) { this.fragment = fragment; }
    public final void onClick (View v) {
        final AddDownloadFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        fragment.submitUrl ();
    }
}
