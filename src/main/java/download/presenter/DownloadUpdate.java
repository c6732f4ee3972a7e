/*
 * Pairs a download with its cached file, and either may be null. ActionPresenter leaves the file
 * null unless a completed download's file was looked up. The getters wrap each field in an
 * Optional, so readers need no null checks.
 */
package download.presenter;

import java.util.Optional;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;

public class DownloadUpdate {
    public final BaseDownloadInfo download;

    public final CachedFile file;


    public DownloadUpdate(BaseDownloadInfo download, CachedFile file) {
        this.download = download;
        this.file = file;
    }

    public Optional<BaseDownloadInfo> getDownload() {
        return Optional.ofNullable(download);
    }

    public Optional<CachedFile> getFile() {
        return Optional.ofNullable(file);
    }

}
