package app.download.ui;

import j$.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes each received progress value into the captured holder's bar. A null holder or a null
 * value throws before anything is set.
 */
public final class ProgressUpdater implements Consumer {
    public final ProgressBinder.ProgressViewHolder view;

    public ProgressUpdater(ProgressBinder.ProgressViewHolder progressViewHolder) {
        this.view = progressViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        ProgressBinder.ProgressViewHolder progressViewHolder = this.view;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(progressViewHolder, "$view");
        Intrinsics.checkNotNullParameter(num, "it");
        progressViewHolder.progressBar.setProgress(num.intValue());
    }
}
