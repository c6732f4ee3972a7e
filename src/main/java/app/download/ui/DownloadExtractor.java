/*
 * Rx mapping function that turns a DownloadEvent into the download it carries. It is stateless, so
 * INSTANCE is shared.
 */
package app.download.ui;

import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadExtractor implements Function {
    public static final DownloadExtractor INSTANCE = new DownloadExtractor();

    @Override // Function
    public final Object apply(Object obj) {
        // Any input that is not a DownloadEvent throws ClassCastException here.
        DownloadEvent it = (DownloadEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.download;
    }
}
