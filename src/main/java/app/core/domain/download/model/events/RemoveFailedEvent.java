/*
 * An immutable event that carries only the id of the download that could not be removed.
 */
package app.core.domain.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadId;

/**
 * Tells that the download could not be removed: it is unknown or in a state that does not allow it.
 */
public class RemoveFailedEvent extends Event {

    /**
     * Only the id is kept, because the download itself may be unknown.
     */
    public final DownloadId downloadId;

    public RemoveFailedEvent(final DownloadId downloadId) {
        super(null);
        this.downloadId = downloadId;
    }
}
