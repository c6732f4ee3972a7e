/*
 * An EnqueueRequestEvent subtype that adds no members; its constructor hands the request straight
 * to the base class.
 */
package session.tokens;

import app.core.domain.download.model.events.EnqueueRequestEvent;
import app.download.model.DownloadRequest;

/**
 * Asks for a new download of the request (the enqueue role).
 */
public class NewDownloadEvent extends EnqueueRequestEvent {

    public NewDownloadEvent(final DownloadRequest request) {
        super(request);
    }
}
