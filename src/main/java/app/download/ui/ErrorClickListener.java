/*
 * Dialog button handler that writes false to the boolean setting keyed by R.string.i9 through the
 * owner's settings.
 */
package app.download.ui;

import android.content.DialogInterface;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClickListener implements DialogInterface.OnClickListener {
    public final DownloadNotifier owner;

    public ErrorClickListener(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The button index is ignored, so this writes false whichever button it is attached to.
        owner.settings.writeBoolean(R.string.i9, false);
    }
}
