package app.download.model;

/**
 * The DownloadInfo2 that the download events carry (their parent).
 */
public class DownloadInfo extends DownloadInfo2 {

    public DownloadInfo(final DownloadInfo2.Builder builder, final Object unused) {
        super(builder);
    }

    public static class Builder extends DownloadInfo2.Builder {

        public Builder(DownloadId downloadId, String url, DownloadStatus status) {
            super(downloadId, url, status);
        }
    }
}
