package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.DownloadInfo2;

/**
 * Pauses the download it is given.
 */
public final class UpdateConsumer implements Consumer<DownloadInfo2> {

    public final ListenerHub listeners;

    public UpdateConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final DownloadInfo2 download) {
        listeners.cache.pause(download.downloadId);
    }
}
