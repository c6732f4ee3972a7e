/*
 * Carries one DownloadStatus naming the bulk action, and no other data.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadStatus;

/**
 * Asks for one action on all downloads, named by a status (QUEUED, PAUSED, CANCELLED or DELETED).
 */
public class BulkDownloadEvent extends Event {

    public final DownloadStatus action;

    public BulkDownloadEvent(final DownloadStatus action) {
        // Passes null to Event's constructor, like the other Event subclasses here.
        super(null);
        this.action = action;
    }
}
