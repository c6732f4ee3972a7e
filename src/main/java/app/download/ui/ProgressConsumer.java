/*
 * A java.util.function Consumer that sets each received Integer as the progress of a
 * DownloadItemBinder view holder's bar.
 */
package app.download.ui;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer implements Consumer {
    public final DownloadItemBinder.ViewHolder view;

    public ProgressConsumer(DownloadItemBinder.ViewHolder viewHolder) {
        this.view = viewHolder;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        DownloadItemBinder.ViewHolder owner = this.view;
        Integer progress = (Integer) obj;

        Intrinsics.checkNotNullParameter(owner, "$view");

        // A null value fails this check. The integer goes to setProgress unchanged, and
        // ProgressBar clamps it to the bar's own range.
        Intrinsics.checkNotNullParameter(progress, "it");
        owner.progressBar.setProgress(progress.intValue());
    }
}
