/*
 * A Runnable that turns a registry DownloadState into a DownloadInfo and pushes it to the owner
 * listener's downloadSubject as a DownloadUpdatedEvent. It reads the state's fields only when run,
 * so posting it later reports the latest values.
 */
package app.base.data;

import com.tonyodev.fetch2.Error;

import app.download.model.DownloadInfo;
import app.download.model.BaseDownloadRequest;
import app.download.model.events.DownloadUpdatedEvent;

/**
 * Reports a resolving download's current state, together with its request details, as a
 * DownloadUpdatedEvent.
 */
public final class ResolvingStatusPoster implements Runnable {

    public final DownloadListener owner;
    public final DownloadState download;

    @Override
    public final void run() {
        // Id, URL and status are read when the task runs, not when it was created.
        DownloadInfo.Builder builder = new DownloadInfo.Builder(download.downloadId, download.request.url, download.status);
        // A download that carries an error is reported as an unsuccessful request.
        builder.errorCode = download.error != null ? Integer.valueOf(Error.REQUEST_NOT_SUCCESSFUL.getValue()) : null;
        // The request's storeFileId and metadata both go along, so subscribers can match the event
        // to a store file.
        BaseDownloadRequest request = download.request;
        builder.storeFileId = request.storeFileId;
        builder.metadata = request.metadata;
        builder.error = download.error;
        DownloadInfo info = new DownloadInfo(builder, null);
        // onNext is called on whichever thread runs this Runnable.
        owner.downloadSubject.onNext(new DownloadUpdatedEvent(info));
    }

    public ResolvingStatusPoster(DownloadListener owner, DownloadState downloadState) {
        this.owner = owner;
        this.download = downloadState;
    }

}
