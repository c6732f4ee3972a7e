/*
 * Holds the runtime state of one download: its fixed id and request, plus a status and last error
 * that other code updates.
 */
package app.base.data;

import app.download.model.DownloadId;
import app.download.model.DownloadStatus;
import app.download.model.BaseDownloadRequest;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadState {
    public final DownloadId downloadId;
    public final BaseDownloadRequest request;
    public Throwable error;
    public DownloadStatus status;

    public DownloadState(DownloadId downloadId, BaseDownloadRequest downloadRequest) {
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Intrinsics.checkNotNullParameter(downloadRequest, "downloadRequest");
        this.downloadId = downloadId;
        this.request = downloadRequest;
        // Every new state starts as RESOLVING with a null error until other code updates it.
        this.status = DownloadStatus.RESOLVING;
    }
}
