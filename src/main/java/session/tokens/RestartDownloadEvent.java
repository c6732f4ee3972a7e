package session.tokens;

import app.core.domain.download.model.events.RetryDownloadEvent;
import app.download.model.DownloadInfo2;

/**
 * Asks to restart the download (the retry role).
 */
public class RestartDownloadEvent extends RetryDownloadEvent {

    public RestartDownloadEvent(final DownloadInfo2 download) {
        super(download);
    }
}
