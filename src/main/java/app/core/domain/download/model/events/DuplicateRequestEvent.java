/*
 * An immutable event that carries the request that was turned away, so a listener can tell which
 * download was a duplicate.
 */
package app.core.domain.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadRequest;

/**
 * Tells that the request was not enqueued: an unfinished download of its URL exists.
 */
public class DuplicateRequestEvent extends Event {

    public final BaseDownloadRequest downloadRequest;

    public DuplicateRequestEvent(final BaseDownloadRequest request) {
        // Passes null to Event, as the other failure events here do.
        super(null);
        this.downloadRequest = request;
    }
}
