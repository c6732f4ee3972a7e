/*
 * Turns the credentials JSON array into its compact text, the string CredentialsConsumer stores;
 * for example, an empty array gives [].
 */
package app.lib.android.core;

import org.json.JSONArray;

import io.reactivex.functions.Function;

/**
 * Selects the text that is stored for the saved store codes.
 */
public final class CredentialsSelector implements Function<JSONArray, String> {

    public static final CredentialsSelector INSTANCE = new CredentialsSelector();

    @Override
    public String apply(JSONArray credentials) {
        return credentials.toString();
    }
}
