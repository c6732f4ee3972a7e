/*
 * A UrlEvent subtype whose constructor passes the URL unchanged to UrlEvent.
 */
package link.unlinked.shared.events.download;

import app.core.model.events.UrlEvent;

/**
 * Asks to download the URL; the app's downloadEvents sink enqueues it.
 */
public class AddDownloadEvent extends UrlEvent {

    public AddDownloadEvent(final String url) {
        super(url);
    }
}
