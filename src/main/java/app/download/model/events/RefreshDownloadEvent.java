/*
 * Event that names one download to refresh; the Event base gets null and the download is kept in a
 * final field.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to refresh the download.
 */
public class RefreshDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public RefreshDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
