/*
 * A java.util.function.Consumer that forwards a download's id to DownloadManager.cancel through
 * the shared ListenerHub. Only downloadId is read from the info.
 */
package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.BaseDownloadInfo;

/**
 * Cancels the download it is given.
 */
public final class CancelConsumer implements Consumer<BaseDownloadInfo> {

    public final ListenerHub listeners;

    public CancelConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final BaseDownloadInfo download) {
        listeners.downloads.cancel(download.downloadId);
    }
}
