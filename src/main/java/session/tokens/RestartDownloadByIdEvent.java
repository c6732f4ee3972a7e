/*
 * A RetryFailedEvent subtype that carries only a DownloadId, passed straight to RetryFailedEvent;
 * it adds no fields or behaviour of its own.
 */
package session.tokens;

import app.core.domain.download.model.events.RetryFailedEvent;
import app.download.model.DownloadId;

/**
 * Tells that the download could not be restarted: it is unknown or in a state that does not allow
 * it (the retry-failed role).
 */
public class RestartDownloadByIdEvent extends RetryFailedEvent {

    public RestartDownloadByIdEvent(final DownloadId downloadId) {
        super(downloadId);
    }
}
