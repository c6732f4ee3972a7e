package app.download.ui;

import app.download.model.DownloadInfo2;
import app.download.model.events.DownloadEvent;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
/**
 * Queues each observed download on the error dispatcher. Only one is shown at a time, and the rest
 * wait until it is dismissed.
 */
public final class DownloadEventObserver implements Observer {
    public final DownloadNotifier owner;

    public DownloadEventObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        DownloadNotifier ownerTmp = this.owner;
        DownloadEvent itTmp = (DownloadEvent) obj;

        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");

        DownloadInfo2 downloadTmp = itTmp.download;
        Intrinsics.checkNotNullExpressionValue(downloadTmp, "it.download");

        SerialDispatcher errorHandlerTmp = ownerTmp.errorHandler;

        errorHandlerTmp.items.add(downloadTmp);
        errorHandlerTmp.dispatchNext();
    }
}
