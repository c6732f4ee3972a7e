package app.download.model;

/**
 * Either part may be null; BaseDownloadInfo uses Header(null, null) for missing headers.
 */
public class Header {

    public final String name;
    public final String value;

    public Header(String name, String value) {

        this.name = name;
        this.value = value;
    }
}
