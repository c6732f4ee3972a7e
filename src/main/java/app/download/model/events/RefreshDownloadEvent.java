package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to refresh the download.
 */
public class RefreshDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public RefreshDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
