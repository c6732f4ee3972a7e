package app.download.ui;

import android.content.DialogInterface;

import app.download.model.DownloadInfo2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Frees the error dispatcher's slot when the dialog closes. It also removes this download from the
 * queue and shows the next one, if any.
 */
public final class DownloadDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadNotifier owner;

    public final DownloadInfo2 download;

    public DownloadDismissListener(DownloadNotifier downloadNotifier, DownloadInfo2 downloadInfo2) {
        this.owner = downloadNotifier;
        this.download = downloadInfo2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DownloadNotifier ownerTmp = this.owner;
        DownloadInfo2 downloadTmp = this.download;
        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullParameter(downloadTmp, "$download");
        SerialDispatcher errorHandler = ownerTmp.errorHandler;
        // The count must drop before dispatchNext, because nothing is handed on while it is above
        // zero.
        errorHandler.pendingCount--;
        errorHandler.items.remove(downloadTmp);
        errorHandler.dispatchNext();
    }
}
