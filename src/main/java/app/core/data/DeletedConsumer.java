package app.core.data;

import app.core.base.downloads.data.FetchDownloadService;
import app.core.domain.download.model.events.DownloadDeletedEvent;

/**
 * DownloadManager registers one of these on the listener's blockSubject.
 */
public final class DeletedConsumer
        implements h.a.o.b {
    public DeletedConsumer(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object _event) {
        final DownloadManager manager = this.manager;
        final DownloadDeletedEvent event = (DownloadDeletedEvent) _event;
        ((FetchDownloadService) manager.fetcher).handleEvent(event);
    }

    public final DownloadManager manager;
}
