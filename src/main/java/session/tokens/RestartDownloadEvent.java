/*
 * A RetryDownloadEvent subtype whose constructor passes the BaseDownloadInfo straight to
 * RetryDownloadEvent.
 */
package session.tokens;

import app.core.domain.download.model.events.RetryDownloadEvent;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to restart the download (the retry role).
 */
public class RestartDownloadEvent extends RetryDownloadEvent {

    public RestartDownloadEvent(final BaseDownloadInfo download) {
        super(download);
    }
}
