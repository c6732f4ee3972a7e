/*
 * A Runnable that maps a fetch Download to a DownloadInfo when run and emits it as a
 * DownloadStartedEvent on the owner listener's startedSubject.
 */
package app.base.data;

import com.tonyodev.fetch2.Download;

import app.download.model.events.DownloadStartedEvent;

public final class StartedEventPoster implements Runnable {

    public final DownloadListener owner;
    public final Download download;

    @Override
    public final void run() {
        // The start goes to startedSubject rather than to downloadSubject, which carries ordinary
        // updates.
        owner.startedSubject.onNext(new DownloadStartedEvent(DownloadMappersKt.toDownloadInfo(download)));
    }

    public StartedEventPoster(DownloadListener owner, Download download) {
        this.owner = owner;
        this.download = download;
    }

}
