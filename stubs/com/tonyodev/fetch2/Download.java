/*
 * A small working replacement for the download library's Download (not served): one download's
 * record, kept by c.a.d.c_2. Listeners and queries get copies.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download {

    public final int id;
    public final String url;
    public final String file;
    public final Extras extras;
    public c.a.a.q_2 status = c.a.a.q_2.NONE;
    public c.a.a.c_2 error = c.a.a.c_2.NONE;
    public c.a.a.c_2.Response response;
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
    public c.a.a.q_2 J() {
        return status;
    }

    /** Error, NONE when there is none; its http response is this download's. */
    public c.a.a.c_2 K() {
        error.setHttpResponse(response);
        return error;
    }

    public Extras u() {
        return extras;
    }

    public String p() {
        return url;
    }

    /** Downloaded bytes. */
    public Long x() {
        return downloaded;
    }

    /** Total bytes, -1 when unknown. */
    public Long o() {
        return total;
    }

    /** File path. */
    public String F() {
        return file;
    }

    /** Bytes per second, -1 when unknown. */
    public Long E() {
        return speed;
    }

    /** Estimated time left in milliseconds, -1 when unknown. */
    public Long i() {
        return eta;
    }

    /** The request this download was made from. */
    public Request e() {
        Request request = new Request(url, file);
        request.a(extras);
        return request;
    }
}
