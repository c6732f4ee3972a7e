/*
 * A DuplicateRequestEvent subtype whose constructor passes the request through unchanged; the test
 * matches duplicates by the base type's downloadRequest URL.
 */
package session.tokens;

import app.core.domain.download.model.events.DuplicateRequestEvent;
import app.download.model.DownloadRequest;

/**
 * Tells that the request was not enqueued, as an unfinished download of it exists (the duplicate
 * role).
 */
public class DuplicateDownloadEvent extends DuplicateRequestEvent {

    public DuplicateDownloadEvent(final DownloadRequest request) {
        super(request);
    }
}
