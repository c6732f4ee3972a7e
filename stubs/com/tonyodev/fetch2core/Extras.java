/*
 * A small working replacement for the download library's Extras (not served): string key / value
 * pairs stored with a download.
 */
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.Map;

public class Extras {

    /** The empty extras. */
    public static final Extras emptyExtras = new Extras(Collections.<String, String>emptyMap());

    public final Map<String, String> data;

    public Extras(Map<String, String> map) {
        this.data = map;
    }

    /** The value of key, or defaultValue when there is none. */
    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value != null ? value : defaultValue;
    }
}
