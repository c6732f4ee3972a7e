/*
 * A small working replacement for the download library's Download (not served): one download's
 * record, kept by RxFetchImpl. Listeners and queries get copies.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;

/**
 * This is a class with public mutable fields here, while the library's Download is an interface
 * that exposes its values through getters.
 */
public class Download {

    public final int id;
    public final String url;
    public final String file;
    public final Extras extras;
    public Status status = Status.NONE;
    public Error error = Error.NONE;
    public Downloader.Response response;
    public long downloaded;
    public long total = -1;
    public long speed = -1;
    public long eta = -1;

    public Download(int id, String url, String file, Extras extras) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.extras = extras;
    }

    public Download copy() {
        Download d = new Download(id, url, file, extras);
        d.status = status;
        d.error = error;
        d.response = response;
        d.downloaded = downloaded;
        d.total = total;
        d.speed = speed;
        d.eta = eta;
        return d;
    }

    public int getId() {
        return id;
    }

    /** Status. */
    public Status getStatus() {
        return status;
    }

    /** Error, NONE when there is none; its http response is this download's. */
    public Error getError() {
        error.setHttpResponse(response);
        return error;
    }

    public Extras getExtras() {
        return extras;
    }

    public String getUrl() {
        return url;
    }

    /** Downloaded bytes. */
    public Long getDownloaded() {
        return downloaded;
    }

    /** Total bytes, -1 when unknown. */
    public Long getTotal() {
        return total;
    }

    /** File path. */
    public String getFile() {
        return file;
    }

    /** Bytes per second, -1 when unknown. */
    public Long getDownloadedBytesPerSecond() {
        return speed;
    }

    /** Estimated time left in milliseconds, -1 when unknown. */
    public Long getEtaInMilliSeconds() {
        return eta;
    }

    /** The request this download was made from. */
    public Request getRequest() {
        Request request = new Request(url, file);
        request.setExtras(extras);
        return request;
    }
}
