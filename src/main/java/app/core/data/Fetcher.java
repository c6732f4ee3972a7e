package app.core.data;

/**
 * Declares nothing; DownloadManager casts every instance to FetchDownloadService, so any other
 * implementation fails there.
 */
public interface Fetcher {
}
