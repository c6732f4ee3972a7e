package app.core.model.events;

import j.q.b.j_2;

/**
 * Event carrying a single URL string.
 */
public class UrlEvent extends Event {

    public final String url;

    public UrlEvent(final String url) {
        // No id is handed to the base Event.
        super(null);
        j_2.e(url, "url");
        this.url = url;
    }
}
