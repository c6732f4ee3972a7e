package app.core.data;

import java.util.Optional;

import app.cache.StoreFileId;
import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.BaseDownloadInfo;

/**
 * DownloadManager casts every instance to app.base.data.DownloadFetcher, so any other
 * implementation fails there.
 */
public interface Fetcher {

    void handleEvent(Event event);

    Optional<BaseDownloadInfo> findById(DownloadId downloadId);

    Optional<BaseDownloadInfo> findByStoreFileId(StoreFileId storeFileId);
}
