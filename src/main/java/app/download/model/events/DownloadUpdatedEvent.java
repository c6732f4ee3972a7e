/*
 * Event that carries a download whose state changed; the constructor only hands the download to
 * the DownloadSubjectEvent base.
 */
package app.download.model.events;

import app.download.model.DownloadInfo;

import session.tokens.DownloadSubjectEvent;

/**
 * A download's state changed; posted on the listener's downloadSubject.
 */
public class DownloadUpdatedEvent extends DownloadSubjectEvent {

    public DownloadUpdatedEvent(final DownloadInfo download) {
        super(download);
    }
}
