/*
 * An immutable command event that carries the full download info of the download to remove.
 */
package app.core.domain.download.model.events;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;

/**
 * Asks to remove the download.
 */
public class RemoveDownloadEvent extends Event {

    public final BaseDownloadInfo download;

    public RemoveDownloadEvent(final BaseDownloadInfo download) {
        super(null);
        this.download = download;
    }
}
