/*
 * A java.util.function.Consumer that forwards a download's id to DownloadManager.resume through
 * the shared ListenerHub. Only downloadId is read from the info.
 */
package app.core.net.cache;

import java.util.function.Consumer;

import app.download.model.BaseDownloadInfo;

/**
 * Resumes the download it is given.
 */
public final class ResumeConsumer implements Consumer<BaseDownloadInfo> {

    public final ListenerHub listeners;

    public ResumeConsumer(final ListenerHub listeners) {
        this.listeners = listeners;
    }

    @Override
    public void accept(final BaseDownloadInfo download) {
        listeners.downloads.resume(download.downloadId);
    }
}
