/*
 * Marker event carrying no download; its class is the only information.
 */
package app.download.model.events;

import app.core.model.events.Event;

/**
 * Tells that a download was refreshed.
 */
public class DownloadRefreshedEvent extends Event {

    public DownloadRefreshedEvent() {
        super(null);
    }
}
