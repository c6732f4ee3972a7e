/*
 * Makes one synchronous GET to the store server's api/config path through StoreApi and parses the
 * JSON body into Urls.
 */
package app.core.net;

import app.core.model.Urls;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's links (home, donate, contact) from the store server.
 */
public final class ConfigClient {

    public final StoreApi api;

    public ConfigClient(StoreApi api) {
        this.api = api;
    }

    /**
     * Blocks on the network: call it off the main thread. Throws UncheckedIOException when the
     * server can't be reached or answers with an error or a malformed body.
     */
    public Urls fetchUrls() {
        // The base URL is read from settings at this moment, so a changed server applies to the
        // next call.
        Request request = new Request.Builder().url(api.url("api/config").build()).build();
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = api.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            // string() reads the whole body into memory.
            JSONObject json = new JSONObject(response.body().string());
            // getString throws JSONException when a key is missing, which the catch below turns
            // into UncheckedIOException.
            return new Urls(json.getString("home"), json.getString("donate"), json.getString("contact"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            // JSON errors are wrapped as an IOException, so callers catch a single exception type.
            throw new UncheckedIOException(new IOException(e));
        }
    }
}
