package app.core.data;

import java.util.Optional;

import app.cache.StoreFileId;
import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.DownloadInfo2;

/**
 * DownloadManager casts every instance to app.base.data.DownloadManager, so any other
 * implementation fails there.
 */
public interface Fetcher {

    void handleEvent(Event event);

    Optional<DownloadInfo2> findById(DownloadId downloadId);

    Optional<DownloadInfo2> findByStoreFileId(StoreFileId storeFileId);
}
