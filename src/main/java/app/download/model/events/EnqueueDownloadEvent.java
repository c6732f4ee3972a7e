/*
 * Event that carries one download request to enqueue; it gives the Event base null and keeps the
 * request in a public final field.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadRequest;

/**
 * Asks for a new download of the request.
 */
public class EnqueueDownloadEvent extends Event {

    public final BaseDownloadRequest downloadRequest;

    public EnqueueDownloadEvent(final BaseDownloadRequest downloadRequest) {
        super(null);
        this.downloadRequest = downloadRequest;
    }
}
