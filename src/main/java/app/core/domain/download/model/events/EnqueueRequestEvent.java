/*
 * Exposes EnqueueDownloadEvent under this package, carrying the request unchanged.
 */
package app.core.domain.download.model.events;

import app.download.model.BaseDownloadRequest;
import app.download.model.events.EnqueueDownloadEvent;

public class EnqueueRequestEvent extends EnqueueDownloadEvent {

    public EnqueueRequestEvent(final BaseDownloadRequest request) {
        super(request);
    }
}
