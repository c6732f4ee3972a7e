/*
 * RxJava predicate that passes only download events whose download has failed and has a non-null
 * error. Events of other types, and failed downloads without an error, are dropped, so downstream
 * code can rely on both the event type and the error.
 */
package app.download.ui;

import app.core.model.events.Event;
import app.download.model.DownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Predicate;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class FailedDownloadFilter implements Predicate {
    /**
     * It holds no state, so one shared instance serves every stream.
     */
    public static final FailedDownloadFilter INSTANCE = new FailedDownloadFilter();

    @Override
    public final boolean test(Object i) {
        Event it = (Event) i;
        Intrinsics.checkNotNullParameter(it, "it");
        if ((it instanceof DownloadEvent)) {
            DownloadInfo download = ((DownloadEvent) it).parent;
            if ((download.status == DownloadStatus.FAILED) && (Optional.ofNullable(download.error).isPresent())) {
                return true;
            }
        }
        return false;
    }
}
