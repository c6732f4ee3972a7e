package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to pause the download.
 */
public class PauseDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public PauseDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
