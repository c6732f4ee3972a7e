/*
 * A small working replacement for the download library's Extras (not served): string key / value
 * pairs stored with a download.
 */
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.Map;

public class Extras {

    /** The empty extras. */
    public static final Extras f = new Extras(Collections.<String, String>emptyMap());

    public final Map<String, String> e;

    public Extras(Map<String, String> map) {
        this.e = map;
    }

    /** The value of key, or def when there is none. */
    public String b(String key, String def) {
        String value = e.get(key);
        return value != null ? value : def;
    }
}
