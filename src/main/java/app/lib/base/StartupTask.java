/*
 * Runnable that reads the stored credentials text, parses it as the JSON array CredentialsMapper
 * writes, and posts the resulting list to the shared credentials subject.
 */
package app.lib.base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cache.Credentials;
import app.lib.android.core.CredentialsConsumer;

import link.unlinked.android.core.Application;

/**
 * Loads the store codes saved by CredentialsConsumer into auth.credentials, off the main thread.
 */
public final class StartupTask implements Runnable {

    public final BaseComponent base;

    public StartupTask(BaseComponent base) {
        this.base = base;
    }

    @Override
    public void run() {
        // With nothing stored, the default empty array gives an empty list, so subscribers still
        // receive a value.
        String saved = Application.instance.prefs.prefs.getString(CredentialsConsumer.KEY, "[]");
        List<Credentials> credentials = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                credentials.add(new Credentials(item.getString("identifier"),
                        item.isNull("password") ? null : item.getString("password")));
            }
        } catch (JSONException e) {
            // Stored text that will not parse fails the task and posts no list at all, not even a
            // partial one.
            throw new IllegalStateException(e);
        }
        base.auth.credentials.onNext(credentials);
    }
}
