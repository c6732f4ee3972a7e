/*
 * Marker event with no fields; its type alone says the cancellation happened.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was cancelled.
 */
public class DownloadCancelledEvent extends Event {

    public DownloadCancelledEvent() {
        super(null);
    }
}
