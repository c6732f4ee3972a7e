package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.DownloadInfo2;

/**
 * Deletes the download it is given.
 */
public final class ReadConsumer implements Consumer<DownloadInfo2> {

    public final ListenerHub listeners;

    public ReadConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final DownloadInfo2 download) {
        listeners.cache.delete(download.downloadId);
    }
}
