package app.base.data;

import app.download.model.DownloadInfo;
import app.download.model.Request2;
import app.download.model.events.DownloadUpdatedEvent;

/**
 * Reports a resolving download's current state, together with its request details, as a
 * DownloadUpdatedEvent.
 */
public final class DownloadErrorNotifier implements Runnable {

    public final DownloadListener owner;
    public final DownloadState download;

    @Override
    public final void run() {
        // Id, URL and status are read when the task runs, not when it was created.
        DownloadInfo.Builder builder = new DownloadInfo.Builder(download.downloadId, download.request.url, download.status);
        // A download that carries an error is reported as an unsuccessful request.
        builder.errorCode = download.error != null ? Integer.valueOf(c.a.a.c_2.REQUEST_NOT_SUCCESSFUL.getValue()) : null;
        Request2 request = download.request;
        builder.extras = request.extras;
        builder.headers = request.headers;
        builder.error = download.error;
        DownloadInfo info = new DownloadInfo(builder, null);
        owner.downloadSubject.onNext(new DownloadUpdatedEvent(info));
    }

    public DownloadErrorNotifier(DownloadListener owner, DownloadState downloadState) {
        this.owner = owner;
        this.download = downloadState;
    }

}
