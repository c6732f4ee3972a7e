/*
 * A DownloadRemovedEvent subtype that only forwards the DownloadInfo to its parent constructor.
 */
package session.tokens;

import app.download.model.DownloadInfo;

/**
 * Element type of DownloadListener's startedSubject.
 */
public class StartedSubjectEvent extends DownloadRemovedEvent {

    public StartedSubjectEvent(final DownloadInfo download) {
        super(download);
    }
}
