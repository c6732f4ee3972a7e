/*
 * Adds nothing to BaseDownloadRequest; each instance still gets its own random RequestId from the
 * base constructor.
 */
package app.download.model;

import app.cache.StoreFileId;

/**
 * A request to download a store's file: its URL, its store file id and its title and
 * image URL (metadata).
 */
public class DownloadRequest extends BaseDownloadRequest {

    public DownloadRequest(final String url, final StoreFileId storeFileId, final DownloadMetadata metadata) {
        super(url, storeFileId, metadata);
    }
}
