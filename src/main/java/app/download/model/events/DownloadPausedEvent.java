/*
 * Marker event carrying no download or other data.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was paused.
 */
public class DownloadPausedEvent extends Event {

    public DownloadPausedEvent() {
        super(null);
    }
}
