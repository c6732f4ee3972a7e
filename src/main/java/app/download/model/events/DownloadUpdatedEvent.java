package app.download.model.events;

import app.download.model.DownloadInfo;

import session.tokens.TokenRecordO;

/**
 * A download's state changed; posted on the listener's downloadSubject.
 */
public class DownloadUpdatedEvent extends TokenRecordO {

    public DownloadUpdatedEvent(final DownloadInfo download) {
        super(download);
    }
}
