package app.core.data;

import app.core.base.downloads.data.FetchDownloadService;
import app.core.domain.download.model.events.DownloadCompletedEvent;

/**
 * DownloadManager registers one of these on the listener's downloadSubject.
 */
public final class CompletedConsumer
        implements h.a.o.b {
    public CompletedConsumer(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object _event) {
        final DownloadManager manager = this.manager;
        final DownloadCompletedEvent event = (DownloadCompletedEvent) _event;
        ((FetchDownloadService) manager.fetcher).handleEvent(event);
    }

    public final DownloadManager manager;
}
