/*
 * Same-named subclass of the model's ResumeDownloadEvent, passing the download straight through.
 */
package app.core.domain.download.model.events;

import app.download.model.BaseDownloadInfo;

public class ResumeDownloadEvent extends app.download.model.events.ResumeDownloadEvent {

    public ResumeDownloadEvent(final BaseDownloadInfo download) {
        super(download);
    }
}
