/*
 * Event that names one download to retry; the Event base gets null and the download is kept in a
 * final field.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to retry the download.
 */
public class RetryDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public RetryDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
