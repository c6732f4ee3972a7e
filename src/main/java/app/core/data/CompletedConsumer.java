package app.core.data;

import session.tokens.TokenRecordO;

import io.reactivex.functions.Consumer;
/**
 * DownloadManager registers one of these on the listener's downloadSubject.
 */
public final class CompletedConsumer
        implements Consumer {
    public CompletedConsumer(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object _event) {
        final DownloadManager manager = this.manager;
        final TokenRecordO event = (TokenRecordO) _event;
        ((app.base.data.DownloadManager) manager.fetcher).handleEvent(event);
    }

    public final DownloadManager manager;
}
