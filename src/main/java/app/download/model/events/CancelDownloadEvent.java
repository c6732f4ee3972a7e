package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to cancel the download.
 */
public class CancelDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public CancelDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
