/*
 * Marker event with no fields; receivers learn only that an enqueue happened.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was enqueued.
 */
public class DownloadEnqueuedEvent extends Event {

    public DownloadEnqueuedEvent() {
        super(null);
    }
}
