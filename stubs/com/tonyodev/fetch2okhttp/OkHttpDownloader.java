/*
 * A small working replacement for the download library's OkHttpDownloader (fetch2okhttp, not
 * served): it opens a download's HTTP GET through the app's OkHttp client.
 */
package com.tonyodev.fetch2okhttp;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpDownloader {

    public final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    /** A GET of url that asks for the bytes from offset on when offset is above 0. */
    public Call newCall(String url, long offset) {
        Request.Builder builder = new Request.Builder().url(url);
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        return client.newCall(builder.build());
    }
}
