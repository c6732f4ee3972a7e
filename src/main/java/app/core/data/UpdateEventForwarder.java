/*
 * Casts each event to DownloadSubjectEvent and hands it to the manager's fetcher, which must be a
 * DownloadFetcher. handleEvent throws on the main thread, so the subject must deliver off it.
 */
package app.core.data;

import app.base.data.DownloadFetcher;
import session.tokens.DownloadSubjectEvent;

import io.reactivex.functions.Consumer;

/**
 * DownloadManager registers one of these on the listener's downloadSubject.
 */
public final class UpdateEventForwarder
        implements Consumer {
    public UpdateEventForwarder(final DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(final Object _event) {
        final DownloadManager manager = this.manager;
        // Any other event type throws ClassCastException here.
        final DownloadSubjectEvent event = (DownloadSubjectEvent) _event;
        ((DownloadFetcher) manager.fetcher).handleEvent(event);
    }

    public final DownloadManager manager;
}
