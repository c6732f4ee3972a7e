/*
 * Pair of display strings for a download, a title and an image URL, both final and stored without
 * checks.
 */
package app.download.model;

/**
 * Either part may be null; BaseDownloadInfo uses DownloadMetadata(null, null) for missing metadata.
 */
public class DownloadMetadata {

    public final String title;
    public final String imageUrl;

    public DownloadMetadata(String title, String imageUrl) {

        this.title = title;
        this.imageUrl = imageUrl;
    }
}
