package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to retry the download.
 */
public class RetryDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public RetryDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
