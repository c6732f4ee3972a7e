/*
 * A small working replacement for the download library's Request (not served): what to download and
 * where. The id o is derived from the URL and the file, so one URL into one file is one download.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {

    public final String url;
    public final String file;
    public final int o;
    public Extras extras = Extras.f;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.o = url.hashCode() * 31 + file.hashCode();
    }

    /** Sets the extras. */
    public void a(Extras extras) {
        this.extras = extras;
    }
}
