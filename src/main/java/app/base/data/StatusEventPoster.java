package app.base.data;

import com.tonyodev.fetch2.Download;

import app.download.model.events.DownloadUpdatedEvent;

public final class StatusEventPoster implements Runnable {

    public final DownloadListener owner;
    public final Download download;

    @Override
    public final void run() {
        // Status changes go to downloadSubject as updates; completion is posted separately on
        // blockSubject.
        owner.downloadSubject.onNext(new DownloadUpdatedEvent(DownloadMappersKt.toDownloadInfo(download)));
    }

    public StatusEventPoster(DownloadListener owner, Download download) {
        this.owner = owner;
        this.download = download;
    }

}
