package app.core.domain.download.model.events;

import app.download.model.Request2;
import app.download.model.events.EnqueueDownloadEvent;

public class EnqueueRequestEvent extends EnqueueDownloadEvent {

    public EnqueueRequestEvent(final Request2 request) {
        super(request);
    }
}
