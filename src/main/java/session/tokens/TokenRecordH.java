package session.tokens;

import app.download.model.DownloadInfo;
import app.download.model.events.DownloadEvent;

/**
 * Element type of DownloadListener's blockSubject.
 */
public class TokenRecordH extends DownloadEvent {

    public TokenRecordH(final DownloadInfo download) {
        super(download);
    }
}
