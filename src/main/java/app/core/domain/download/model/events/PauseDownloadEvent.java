/*
 * Same-named subclass of the model's PauseDownloadEvent, passing the download straight through.
 */
package app.core.domain.download.model.events;

import app.download.model.BaseDownloadInfo;

public class PauseDownloadEvent extends app.download.model.events.PauseDownloadEvent {

    public PauseDownloadEvent(final BaseDownloadInfo download) {
        super(download);
    }
}
