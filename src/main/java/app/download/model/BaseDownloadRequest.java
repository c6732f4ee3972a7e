package app.download.model;

import java.util.UUID;

import app.cache.StoreFileId;

public class BaseDownloadRequest {

    public final String url;
    public final RequestId requestId;
    public final StoreFileId extras;
    public final DownloadMetadata headers;

    public BaseDownloadRequest(final String url, final StoreFileId extras, final DownloadMetadata headers) {
        this.url = url;
        this.extras = extras;
        this.headers = headers;
        // Every construction gets a fresh random id, so two requests for the same URL never share
        // one.
        this.requestId = new RequestId(UUID.randomUUID());
    }

    public BaseDownloadRequest(final String url) {
        // Leaves extras and headers null.
        this(url, null, null);
    }
}
