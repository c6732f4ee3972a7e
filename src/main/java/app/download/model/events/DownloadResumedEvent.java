/*
 * Marker event with no payload; its type alone signals the resume.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was resumed.
 */
public class DownloadResumedEvent extends Event {

    public DownloadResumedEvent() {
        super(null);
    }
}
