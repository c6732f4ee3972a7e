/*
 * A DownloadInfoEvent subtype that adds nothing; StartedSubjectEvent extends it in turn.
 */
package session.tokens;

import app.download.model.DownloadInfo;

/**
 * The role of DownloadInfoEvent under the name the store file presenter reads.
 */
public class DownloadRemovedEvent extends DownloadInfoEvent {

    public DownloadRemovedEvent(final DownloadInfo download) {
        super(download);
    }
}
