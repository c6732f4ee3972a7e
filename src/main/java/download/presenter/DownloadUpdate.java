package download.presenter;

import java.util.Optional;

import app.cache.CachedFile;
import app.download.model.DownloadInfo2;

/**
 * Either field may be null; the getters wrap them in Optional so callers must check presence.
 */
public class DownloadUpdate {
    public final DownloadInfo2 download;

    public final CachedFile downloadInfo;


    public DownloadUpdate(DownloadInfo2 download, CachedFile downloadInfo) {
        this.download = download;
        this.downloadInfo = downloadInfo;
    }

    public Optional<DownloadInfo2> getDownload() {
        return Optional.ofNullable(download);
    }

    public Optional<CachedFile> getDownloadInfo() {
        return Optional.ofNullable(downloadInfo);
    }

}
