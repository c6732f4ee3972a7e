/*
 * Event holding a non-null URL string; the id passed to Event is null.
 */
package app.core.model.events;

import kotlin.jvm.internal.Intrinsics;

public class UrlEvent extends Event {

    public final String url;

    public UrlEvent(final String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
