package app.base.data;

import com.tonyodev.fetch2.Download;

import app.download.model.events.DownloadCompletedEvent;

public final class CompletedEventPoster implements Runnable {

    public final DownloadListener owner;
    public final Download download;

    @Override
    public final void run() {
        // Completion goes to blockSubject rather than to downloadSubject, which carries ordinary
        // updates.
        owner.blockSubject.onNext(new DownloadCompletedEvent(DownloadMappersKt.toDownloadInfo(download)));
    }

    public CompletedEventPoster(DownloadListener owner, Download download) {
        this.owner = owner;
        this.download = download;
    }

}
