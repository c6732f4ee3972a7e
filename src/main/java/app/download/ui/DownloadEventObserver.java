package app.download.ui;

import app.download.model.BaseDownloadInfo;
import app.download.model.events.DownloadEvent;

/**
 * Queues each observed download on the error dispatcher. Only one is shown at a time, and the rest
 * wait until it is dismissed.
 */
public final class DownloadEventObserver implements f.q.t {
    public final DownloadNotifier owner;

    public DownloadEventObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // f.q.t
    public final void a(Object obj) {
        DownloadNotifier ownerTmp = this.owner;
        DownloadEvent itTmp = (DownloadEvent) obj;

        j.q.b.j_2.e(ownerTmp, "this$0");

        BaseDownloadInfo downloadTmp = itTmp.download;
        j.q.b.j_2.d(downloadTmp, "it.download");

        SerialDispatcher errorHandlerTmp = ownerTmp.errorHandler;

        errorHandlerTmp.items.add(downloadTmp);
        errorHandlerTmp.dispatchNext();
    }
}
