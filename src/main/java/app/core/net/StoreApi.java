/*
 * Builds request URLs for the store server and holds the shared OkHttp client. The base comes from
 * settings on every call.
 */
package app.core.net;

import app.base.prefs.PrefsStore;

import link.unlinked.R;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The store server's address and the HTTP client that talks to it. The address is the setting
 * {@link #KEY} in the app's settings, else R.string.store_server; it is read for every request, so a
 * change applies to the next one.
 */
public final class StoreApi {

    public static final String KEY = "store_server";

    public final PrefsStore settings;
    public final OkHttpClient client;

    public StoreApi(PrefsStore settings, OkHttpClient client) {
        this.settings = settings;
        this.client = client;
    }

    /** The server's base URL followed by the given path segments ("api/config"). */
    public HttpUrl.Builder url(String pathSegments) {
        // Falls back to the built-in resource when the setting is absent.
        String base = settings.prefs.getString(KEY, settings.application.getString(R.string.store_server));
        // HttpUrl.get throws IllegalArgumentException for a malformed base. addPathSegments splits
        // on "/", so "api/config" adds two segments.
        return HttpUrl.get(base).newBuilder().addPathSegments(pathSegments);
    }
}
