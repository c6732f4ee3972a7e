/*
 * Same-named subclass of the model's RetryDownloadEvent, passing the download straight through.
 */
package app.core.domain.download.model.events;

import app.download.model.BaseDownloadInfo;

public class RetryDownloadEvent extends app.download.model.events.RetryDownloadEvent {

    public RetryDownloadEvent(final BaseDownloadInfo download) {
        super(download);
    }
}
