/*
 * A BulkDownloadEvent subtype whose constructor hands the status straight to BulkDownloadEvent and
 * adds nothing else.
 */
package session.tokens;

import app.download.model.DownloadStatus;
import app.download.model.events.BulkDownloadEvent;

/**
 * Asks for one action on all downloads, named by a status (the bulk role).
 */
public class BulkActionEvent extends BulkDownloadEvent {

    public BulkActionEvent(final DownloadStatus action) {
        super(action);
    }
}
