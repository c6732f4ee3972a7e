package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.BaseDownloadInfo;

/**
 * Pauses the download it is given.
 */
public final class UpdateConsumer implements Consumer<BaseDownloadInfo> {

    public final ListenerHub listeners;

    public UpdateConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final BaseDownloadInfo download) {
        listeners.cache.pause(download.downloadId);
    }
}
