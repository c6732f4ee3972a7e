/*
 * Concrete BaseDownloadInfo with a matching Builder subtype; it adds no fields.
 */
package app.download.model;

/**
 * The BaseDownloadInfo that the download events carry (their parent).
 */
public class DownloadInfo extends BaseDownloadInfo {

    public DownloadInfo(final BaseDownloadInfo.Builder builder, final Object unused) {
        // The second argument is ignored; only the builder's fields are copied.
        super(builder);
    }

    public static class Builder extends BaseDownloadInfo.Builder {

        public Builder(DownloadId downloadId, String url, DownloadStatus status) {
            super(downloadId, url, status);
        }
    }
}
