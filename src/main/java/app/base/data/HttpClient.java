/*
 * Chooses the name a download is saved under by delegating to Android's URLUtil.guessFileName. It
 * keeps no state of its own.
 */
package app.base.data;

import android.webkit.URLUtil;

/**
 * Names the file a download is saved as.
 */
public final class HttpClient {

    /**
     * The file name that Content-Disposition gives, else the last part of the URL's path, with an
     * extension taken from the MIME type when it has none. Either header may be null.
     */
    public String guessFileName(String url, String contentDisposition, String mimeType) {
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}
