package app.core.domain.download.model.events;

import app.download.model.DownloadInfo2;

public class ResumeDownloadEvent extends app.download.model.events.ResumeDownloadEvent {

    public ResumeDownloadEvent(final DownloadInfo2 download) {
        super(download);
    }
}
