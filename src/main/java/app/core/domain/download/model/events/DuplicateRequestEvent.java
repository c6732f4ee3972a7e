package app.core.domain.download.model.events;

import app.core.model.events.Event;
import app.download.model.Request2;

/**
 * Tells that the request was not enqueued: an unfinished download of its URL exists.
 */
public class DuplicateRequestEvent extends Event {

    public final Request2 downloadRequest;

    public DuplicateRequestEvent(final Request2 request) {
        super(null);
        this.downloadRequest = request;
    }
}
