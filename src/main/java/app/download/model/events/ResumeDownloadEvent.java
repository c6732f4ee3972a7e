package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to resume the download.
 */
public class ResumeDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public ResumeDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
