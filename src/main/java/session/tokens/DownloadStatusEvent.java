/*
 * A DownloadUpdatedEvent subtype with no new members; DownloadSubjectEvent extends it, and the
 * test reads its parent field.
 */
package session.tokens;

import app.download.model.DownloadInfo;

/**
 * The updated role under the name the action and bulk presenters read.
 */
public class DownloadStatusEvent extends DownloadUpdatedEvent {

    public DownloadStatusEvent(final DownloadInfo download) {
        super(download);
    }
}
