/*
 * A small working replacement for the download library's FetchListener (not served). RxFetchImpl
 * calls it on one worker thread, in the order the changes happened.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {

    /** Started. */
    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    /** Progress. */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** Failed. */
    void onError(Download download, Error error, Throwable throwable);

    /** Block updated (never called: this engine has no blocks). */
    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    /** Added. */
    void onAdded(Download download);

    /** Cancelled. */
    void onCancelled(Download download);

    /** Completed. */
    void onCompleted(Download download);

    /** Deleted. */
    void onDeleted(Download download);

    /** Paused. */
    void onPaused(Download download);

    /** Removed (never called). */
    void onRemoved(Download download);

    /** Resumed. */
    void onResumed(Download download);

    /** Waiting for the network (never called). */
    void onWaitingNetwork(Download download);

    /** Queued. */
    void onQueued(Download download, boolean waitingOnNetwork);
}
