/*
 * Carries one DownloadInfo, exposed twice: as download, typed BaseDownloadInfo, and as parent,
 * typed DownloadInfo.
 */
package app.download.model.events;

import app.core.model.events.Event;
import app.download.model.DownloadInfo;
import app.download.model.BaseDownloadInfo;

/**
 * Base of the events that report a download's current state: download and parent are the same
 * snapshot.
 */
public class DownloadEvent extends Event {

    public final BaseDownloadInfo download;
    public final DownloadInfo parent;

    public DownloadEvent(final DownloadInfo download) {
        super(null);
        this.download = download;
        // Same reference as download, so both fields always see the same state.
        this.parent = download;
    }
}
