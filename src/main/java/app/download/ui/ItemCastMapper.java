/*
 * RxJava mapper that casts each Event to DownloadEvent; any other event type throws
 * ClassCastException, so upstream must pass only download events.
 */
package app.download.ui;

import app.core.model.events.Event;
import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCastMapper implements Function {
    public static final ItemCastMapper INSTANCE = new ItemCastMapper();

    @Override
    public final Object apply(Object i) {
        Event it = (Event) i;
        Intrinsics.checkNotNullParameter(it, "it");
        return (DownloadEvent) it;
    }
}
