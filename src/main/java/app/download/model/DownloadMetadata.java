package app.download.model;

/**
 * Either part may be null; BaseDownloadInfo uses DownloadMetadata(null, null) for missing headers.
 */
public class DownloadMetadata {

    public final String name;
    public final String value;

    public DownloadMetadata(String name, String value) {

        this.name = name;
        this.value = value;
    }
}
