package app.download.ui;

import app.download.model.events.DownloadEvent;

import io.reactivex.functions.Function;
/**
 * Maps a download event to its download. Anything other than a DownloadEvent fails the cast.
 */
public final class DownloadExtractor implements Function {
    public static final DownloadExtractor INSTANCE = new DownloadExtractor();

    @Override // Function
    public final Object apply(Object obj) {
        DownloadEvent it = (DownloadEvent) obj;
        j.q.b.j_2.e(it, "it");
        return it.download;
    }
}
