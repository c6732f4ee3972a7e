package app.download.ui;

import java.util.function.Consumer;

/**
 * Sets the holder's progress bar to each received Integer. A null value fails the check before the
 * bar is touched.
 */
public final class ProgressConsumer implements Consumer {
    public final DownloadItemBinder.ViewHolder view;

    public ProgressConsumer(DownloadItemBinder.ViewHolder viewHolder) {
        this.view = viewHolder;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        DownloadItemBinder.ViewHolder owner = this.view;
        Integer progress = (Integer) obj;

        j.q.b.j_2.e(owner, "$view");

        j.q.b.j_2.e(progress, "it");
        owner.progressBar.setProgress(progress.intValue());
    }
}
