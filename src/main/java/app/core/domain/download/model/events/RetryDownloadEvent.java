package app.core.domain.download.model.events;

import app.download.model.DownloadInfo2;

public class RetryDownloadEvent extends app.download.model.events.RetryDownloadEvent {

    public RetryDownloadEvent(final DownloadInfo2 download) {
        super(download);
    }
}
