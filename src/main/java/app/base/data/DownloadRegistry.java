/*
 * Keeps an in-memory list of DownloadState entries and looks them up by download id, by URL or by
 * store file id. Each lookup is a linear scan that returns the first match, or null when nothing
 * matches or the list is empty. The DownloadListener passed in is held as updates but is not read
 * by these lookups. Callers add and remove entries through the public items list, so insertion
 * order decides which of two duplicate entries is found.
 */
package app.base.data;

import java.util.ArrayList;
import java.util.Iterator;

import app.download.model.DownloadId;
import app.download.model.Url;
import app.cache.StoreFileId;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRegistry {
    public final DownloadListener updates;
    public final ArrayList<DownloadState> items;

    public DownloadRegistry(DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter(downloadListener, "downloadUpdates");
        this.updates = downloadListener;
        this.items = new ArrayList<>();
    }

    public final DownloadState findById(DownloadId downloadId) {
        DownloadState state;
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                state = it.next();
                if (Intrinsics.areEqual(state.downloadId, downloadId)) {
                    break;
                }
            } else {
                state = null;
                break;
            }
        }
        return state;
    }

    public final DownloadState findByUrl(Url url) {
        DownloadState state;
        Intrinsics.checkNotNullParameter(url, "url");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                state = it.next();
                // Only requests without a store file id can match by URL, so a store download and
                // a plain download of the same URL stay distinct. The Url wrapper is unwrapped
                // before comparing it to the request's url field.
                if (Intrinsics.areEqual(state.request.url, url.url) && state.request.storeFileId == null) {
                    break;
                }
            } else {
                state = null;
                break;
            }
        }
        return state;
    }

    public final DownloadState findByStoreFileId(StoreFileId storeFileId) {
        DownloadState state;
        Intrinsics.checkNotNullParameter(storeFileId, "storeFileId");
        Iterator<DownloadState> it = this.items.iterator();
        while (true) {
            if (it.hasNext()) {
                state = it.next();
                // Matching uses equals on the request's store file id, and because the argument is
                // non-null, entries with a null store file id never match.
                if (Intrinsics.areEqual(state.request.storeFileId, storeFileId)) {
                    break;
                }
            } else {
                state = null;
                break;
            }
        }
        return state;
    }
}
