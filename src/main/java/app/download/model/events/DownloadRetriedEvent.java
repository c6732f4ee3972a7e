/*
 * Marker event with no payload; its type alone signals the retry.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was retried.
 */
public class DownloadRetriedEvent extends Event {

    public DownloadRetriedEvent() {
        super(null);
    }
}
