package app.download.ui;

import app.download.model.events.DownloadEvent;

/**
 * Maps a download event to its download. Anything other than a DownloadEvent fails the cast.
 */
public final class DownloadExtractor implements h.a.o.c_2 {
    public static final DownloadExtractor INSTANCE = new DownloadExtractor();

    @Override // h.a.o.c_2
    public final Object apply(Object obj) {
        DownloadEvent it = (DownloadEvent) obj;
        j.q.b.j_2.e(it, "it");
        return it.download;
    }
}
