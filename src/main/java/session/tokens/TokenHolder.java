package session.tokens;

import app.download.model.DownloadStatus;
import app.download.model.events.BulkDownloadEvent;

/**
 * Asks for one action on all downloads, named by a status (the bulk role).
 */
public class TokenHolder extends BulkDownloadEvent {

    public TokenHolder(final DownloadStatus action) {
        super(action);
    }
}
