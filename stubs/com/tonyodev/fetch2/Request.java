/*
 * A small working replacement for the download library's Request (not served): what to download and
 * where. The id is derived from the URL and the file, so one URL into one file is one download.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {

    public final String url;
    public final String file;
    public final int id;
    public Extras extras = Extras.emptyExtras;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    /** Sets the extras. */
    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
