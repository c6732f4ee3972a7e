/*
 * Request to download a URL, optionally tied to a store file and display metadata, with a fresh
 * RequestId per instance.
 */
package app.download.model;

import java.util.UUID;

import app.cache.StoreFileId;

public class BaseDownloadRequest {

    public final String url;
    public final RequestId requestId;
    public final StoreFileId storeFileId;
    public final DownloadMetadata metadata;

    /**
     * metadata is kept as given, so it may be null here, unlike in BaseDownloadInfo.
     */
    public BaseDownloadRequest(final String url, final StoreFileId storeFileId, final DownloadMetadata metadata) {
        this.url = url;
        this.storeFileId = storeFileId;
        this.metadata = metadata;
        // Every construction gets a fresh random id, so two requests for the same URL never share
        // one.
        this.requestId = new RequestId(UUID.randomUUID());
    }

    public BaseDownloadRequest(final String url) {
        // Leaves storeFileId and metadata null.
        this(url, null, null);
    }
}
