/*
 * A java.util.function.Consumer that forwards a download's id to DownloadManager.pause through the
 * shared ListenerHub. Only downloadId is read from the info.
 */
package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.BaseDownloadInfo;

/**
 * Pauses the download it is given.
 */
public final class PauseConsumer implements Consumer<BaseDownloadInfo> {

    public final ListenerHub listeners;

    public PauseConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final BaseDownloadInfo download) {
        listeners.downloads.pause(download.downloadId);
    }
}
