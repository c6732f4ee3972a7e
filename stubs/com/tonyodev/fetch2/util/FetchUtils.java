/*
 * A small working replacement for two helpers of the download library's FetchUtils (fetch2, not
 * served): which downloads a bulk resume and a bulk pause act on.
 */
package com.tonyodev.fetch2.util;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

public final class FetchUtils {

    /** Can be resumed. */
    public static boolean canResumeDownload(Download download) {
        return download.getStatus() == Status.PAUSED;
    }

    /** Can be paused. */
    public static boolean canPauseDownload(Download download) {
        return download.getStatus() == Status.QUEUED || download.getStatus() == Status.DOWNLOADING;
    }
}
