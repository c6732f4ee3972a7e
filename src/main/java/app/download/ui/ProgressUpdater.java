/*
 * Consumer that writes an Integer progress value into a DownloadStatusHolder's bar; a non-Integer
 * or null value makes the cast or the null check throw.
 */
package app.download.ui;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Consumer {
    public final DownloadStatusBinder.DownloadStatusHolder view;

    public ProgressUpdater(DownloadStatusBinder.DownloadStatusHolder progressViewHolder) {
        this.view = progressViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        DownloadStatusBinder.DownloadStatusHolder progressViewHolder = this.view;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(progressViewHolder, "$view");
        Intrinsics.checkNotNullParameter(num, "it");
        // ProgressBar clamps the value into its own range, so out-of-range numbers do not fail.
        progressViewHolder.progressBar.setProgress(num.intValue());
    }
}
