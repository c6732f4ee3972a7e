/*
 * Rx predicate that passes only DownloadEvents whose download has status COMPLETED. It keeps no
 * state, so the single INSTANCE can be shared by any stream.
 */
package app.download.ui;

import app.core.model.events.Event;
import app.download.model.DownloadStatus;
import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedDownloadFilter implements Predicate {
    public static final CompletedDownloadFilter INSTANCE = new CompletedDownloadFilter();

    @Override // Predicate
    public final boolean test(Object obj) {
        Event it = (Event) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Other Event types fail the instanceof test first, so the cast that follows only ever
        // sees a DownloadEvent.
        if ((it instanceof DownloadEvent)
                && ((DownloadEvent) it).download.status == DownloadStatus.COMPLETED) {
            return true;
        }
        return false;
    }
}
