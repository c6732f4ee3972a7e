package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.Request2;

/**
 * Asks for a new download of the request.
 */
public class EnqueueDownloadEvent extends Event {

    public final Request2 downloadRequest;

    public EnqueueDownloadEvent(final Request2 downloadRequest) {
        super(null);
        this.downloadRequest = downloadRequest;
    }
}
