package app.download.model.events;

import app.download.model.DownloadInfo;

import session.tokens.TokenRecordH;

/**
 * A download started; posted on the listener's blockSubject.
 */
public class DownloadCompletedEvent extends TokenRecordH {

    public DownloadCompletedEvent(final DownloadInfo download) {
        super(download);
    }
}
