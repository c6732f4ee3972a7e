package app.core.domain.download.model.events;

import app.download.model.DownloadInfo2;

public class PauseDownloadEvent extends app.download.model.events.PauseDownloadEvent {

    public PauseDownloadEvent(final DownloadInfo2 download) {
        super(download);
    }
}
