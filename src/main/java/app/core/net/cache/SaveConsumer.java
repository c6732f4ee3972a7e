package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.BaseDownloadInfo;

/**
 * Cancels the download it is given.
 */
public final class SaveConsumer implements Consumer<BaseDownloadInfo> {

    public final ListenerHub listeners;

    public SaveConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final BaseDownloadInfo download) {
        listeners.cache.cancel(download.downloadId);
    }
}
