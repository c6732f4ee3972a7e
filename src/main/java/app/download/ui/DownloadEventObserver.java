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
        DownloadEvent event = (DownloadEvent) obj;

        j.q.b.j_2.e(owner, "this$0");

        BaseDownloadInfo download = event.download;
        j.q.b.j_2.d(download, "it.download");

        SerialDispatcher errorHandler = owner.errorHandler;

        errorHandler.items.add(download);
        errorHandler.dispatchNext();
    }
}
