/*
 * RxJava mapper that casts each Event to DownloadEvent, throwing ClassCastException for any other
 * type, so it must follow a stage that lets only download events through.
 */
package app.download.ui;

import app.core.model.events.Event;
import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectCastMapper implements Function {
    public static final ObjectCastMapper INSTANCE = new ObjectCastMapper();

    @Override
    public final Object apply(Object i) {
        Event it = (Event) i;
        Intrinsics.checkNotNullParameter(it, "it");
        return (DownloadEvent) it;
    }
}
