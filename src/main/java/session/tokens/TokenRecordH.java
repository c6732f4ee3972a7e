package session.tokens;

import app.download.model.DownloadInfo;

/**
 * Element type of DownloadListener's blockSubject.
 */
public class TokenRecordH extends DownloadRemovedEvent {

    public TokenRecordH(final DownloadInfo download) {
        super(download);
    }
}
