/*
 * A small working replacement for the download library's MutableExtras (not served): extras whose
 * map mutableData can be changed.
 */
package com.tonyodev.fetch2core;

import java.util.Map;

public class MutableExtras extends Extras {

    public final Map<String, String> mutableData;

    public MutableExtras(Map<String, String> map) {
        super(map);
        this.mutableData = map;
    }
}
