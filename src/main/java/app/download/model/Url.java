/*
 * Wraps a URL string; DownloadManager.enqueue builds one to find existing downloads.
 */
package app.download.model;

public class Url {

    public final String url;

    public Url(String url) {
        this.url = url;
    }
}
