package app.download.model;

import app.cache.StoreFileId;

/**
 * A request to download a store's file: its URL, its store file id (extras) and its title and
 * image URL (headers).
 */
public class DownloadRequest extends BaseDownloadRequest {

    public DownloadRequest(final String url, final StoreFileId storeFileId, final DownloadMetadata headers) {
        super(url, storeFileId, headers);
    }
}
