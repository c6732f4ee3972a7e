/*
 * A DownloadStatusEvent subtype that adds nothing beyond passing the download to its parent
 * constructor.
 */
package session.tokens;

import app.download.model.DownloadInfo;

/**
 * Element type of DownloadListener's downloadSubject.
 */
public class DownloadSubjectEvent extends DownloadStatusEvent {

    public DownloadSubjectEvent(final DownloadInfo download) {
        super(download);
    }
}
