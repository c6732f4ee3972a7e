package app.core.data;

import session.tokens.TokenRecordH;

import io.reactivex.functions.Consumer;
/**
 * DownloadManager registers one of these on the listener's blockSubject.
 */
public final class DeletedConsumer
        implements Consumer {
    public DeletedConsumer(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object _event) {
        final DownloadManager manager = this.manager;
        final TokenRecordH event = (TokenRecordH) _event;
        ((app.base.data.DownloadManager) manager.fetcher).handleEvent(event);
    }

    public final DownloadManager manager;
}
