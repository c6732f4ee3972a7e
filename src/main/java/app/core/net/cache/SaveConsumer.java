package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.DownloadInfo2;

/**
 * Cancels the download it is given.
 */
public final class SaveConsumer implements Consumer<DownloadInfo2> {

    public final ListenerHub listeners;

    public SaveConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final DownloadInfo2 download) {
        listeners.cache.cancel(download.downloadId);
    }
}
