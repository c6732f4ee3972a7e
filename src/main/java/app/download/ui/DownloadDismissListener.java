/*
 * When the dialog for one download is dismissed, this frees the owner's error dispatcher slot,
 * drops that download and lets the next queued one through.
 */
package app.download.ui;

import android.content.DialogInterface;

import app.download.model.BaseDownloadInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadNotifier owner;

    public final BaseDownloadInfo download;

    public DownloadDismissListener(DownloadNotifier downloadNotifier, BaseDownloadInfo download) {
        this.owner = downloadNotifier;
        this.download = download;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        SerialDispatcher errorHandler = owner.errorHandler;
        // The decrement must come before dispatchNext, which only hands on an item while
        // pendingCount is zero. ArrayList.remove drops the first equal entry, so if a download was
        // queued twice, one copy stays for a later round.
        errorHandler.pendingCount--;
        errorHandler.items.remove(download);
        errorHandler.dispatchNext();
    }
}
