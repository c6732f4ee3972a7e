/*
 * Event that names one download to pause; the Event base gets null and the download is kept in a
 * final field.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to pause the download.
 */
public class PauseDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public PauseDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
