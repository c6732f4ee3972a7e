package app.core.domain.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo2;

/**
 * Asks to remove the download.
 */
public class RemoveDownloadEvent extends Event {

    public final DownloadInfo2 download;

    public RemoveDownloadEvent(final DownloadInfo2 download) {
        super(null);
        this.download = download;
    }
}
