/*
 * Event that names one download to resume; the Event base gets null and the download is kept in a
 * final field.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to resume the download.
 */
public class ResumeDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public ResumeDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
