/*
 * A small working replacement for the download library's OkHttp downloader (its obfuscated name
 * c.a.c.a_2, not served): it opens a download's HTTP GET through the app's OkHttp client.
 */
package c.a.c;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class a_2 {

    public final OkHttpClient client;

    public a_2(OkHttpClient client) {
        this.client = client;
    }

    /** A GET of url that asks for the bytes from offset on when offset is above 0. */
    public Call a(String url, long offset) {
        Request.Builder builder = new Request.Builder().url(url);
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        return client.newCall(builder.build());
    }
}
