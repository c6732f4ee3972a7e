/*
 * Carries the download snapshot to cancel. The event itself does no check, so callers can consult
 * download.canCancel() first.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to cancel the download.
 */
public class CancelDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public CancelDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
