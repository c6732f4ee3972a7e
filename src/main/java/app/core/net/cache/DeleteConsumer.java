package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.DownloadInfo2;

/**
 * Resumes the download it is given.
 */
public final class DeleteConsumer implements Consumer<DownloadInfo2> {

    public final ListenerHub listeners;

    public DeleteConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final DownloadInfo2 download) {
        listeners.cache.resume(download.downloadId);
    }
}
