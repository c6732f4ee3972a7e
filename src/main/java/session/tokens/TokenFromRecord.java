package session.tokens;

import app.core.domain.download.model.events.DuplicateRequestEvent;
import app.download.model.DownloadRequest;

/**
 * Tells that the request was not enqueued, as an unfinished download of it exists (the duplicate
 * role).
 */
public class TokenFromRecord extends DuplicateRequestEvent {

    public TokenFromRecord(final DownloadRequest request) {
        super(request);
    }
}
