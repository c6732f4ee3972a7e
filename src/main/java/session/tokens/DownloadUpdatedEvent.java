/*
 * A DownloadEvent subtype with no members of its own. Its constructor passes the DownloadInfo on,
 * and DownloadStatusEvent extends it.
 */
package session.tokens;

import app.download.model.DownloadInfo;
import app.download.model.events.DownloadEvent;

/**
 * A download's state changed (the updated role; the listener posts it as
 * app.download.model.events.DownloadUpdatedEvent, which extends this).
 */
public class DownloadUpdatedEvent extends DownloadEvent {

    public DownloadUpdatedEvent(final DownloadInfo download) {
        super(download);
    }
}
