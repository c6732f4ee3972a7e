package session.tokens;

import app.download.model.DownloadInfo;
import app.download.model.events.DownloadEvent;

/**
 * Element type of DownloadListener's downloadSubject.
 */
public class TokenRecordO extends DownloadEvent {

    public TokenRecordO(final DownloadInfo download) {
        super(download);
    }
}
