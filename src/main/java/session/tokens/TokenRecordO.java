package session.tokens;

import app.download.model.DownloadInfo;

/**
 * Element type of DownloadListener's downloadSubject.
 */
public class TokenRecordO extends DownloadStatusEvent {

    public TokenRecordO(final DownloadInfo download) {
        super(download);
    }
}
