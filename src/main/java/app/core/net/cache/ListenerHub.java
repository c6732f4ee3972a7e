/*
 * Holds the single DownloadManager that the pause, resume, cancel and delete consumers all call.
 */
package app.core.net.cache;

import app.core.data.DownloadManager;

/**
 * Hands the store file presenter's commands to the app's download service.
 */
public final class ListenerHub {

    public final DownloadManager downloads;

    public ListenerHub(final DownloadManager downloads) {
        this.downloads = downloads;
    }
}
