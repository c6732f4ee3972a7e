package app.base.data;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.model.DownloadId;
import app.download.model.Url;
import app.cache.StoreFileId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lookups scan the list linearly and return the first match, or null when none matches. Duplicates
 * after the first are never returned.
 */
public final class DownloadRegistry {
    public final DownloadListener updates;
    public final ArrayList<DownloadState> items;

    public DownloadRegistry(DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter(downloadListener, "downloadUpdates");
        this.updates = downloadListener;
        this.items = new ArrayList<>();
    }

    public final DownloadState findById(DownloadId downloadId) {
        Object obj;
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((DownloadState) obj).downloadId, downloadId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DownloadState) obj;
    }

    /**
     * Matches only requests without a store file id, so a store-backed download of the same URL is
     * never returned here.
     */
    public final DownloadState findByUrl(Url url) {
        Object obj;
        Intrinsics.checkNotNullParameter(url, "url");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                DownloadState downloadState = (DownloadState) obj;
                if (Intrinsics.areEqual(downloadState.request.url, url.url) && downloadState.request.storeFileId == null) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DownloadState) obj;
    }

    /**
     * The argument is non-null, so entries whose request has a null store file id never match.
     */
    public final DownloadState findByStoreFileId(StoreFileId storeFileId) {
        Object obj;
        Intrinsics.checkNotNullParameter(storeFileId, "storeFileId");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((DownloadState) obj).request.storeFileId, storeFileId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DownloadState) obj;
    }
}
