/*
 * A DownloadEvent subtype that adds nothing; its constructor passes the DownloadInfo straight to
 * DownloadEvent. DownloadRemovedEvent extends it.
 */
package session.tokens;

import app.download.model.DownloadInfo;
import app.download.model.events.DownloadEvent;

/**
 * A download's progress or removal, published without looking up its file (the listener posts it
 * as app.download.model.events.DownloadStartedEvent, which extends this).
 */
public class DownloadInfoEvent extends DownloadEvent {

    public DownloadInfoEvent(final DownloadInfo download) {
        super(download);
    }
}
