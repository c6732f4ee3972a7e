/*
 * RxJava function that turns the saved credentials list into a one-item Observable of a JSON
 * array. Each entry is an object with identifier and password keys, the shape that StartupTask
 * parses back.
 */
package app.lib.android.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.cache.Credentials;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps the saved store codes to the JSON form they are stored in.
 */
public final class CredentialsMapper implements Function<List<Credentials>, ObservableSource<JSONArray>> {

    public static final CredentialsMapper INSTANCE = new CredentialsMapper();

    @Override
    public ObservableSource<JSONArray> apply(List<Credentials> credentials) {
        // fromCallable builds the array only on subscription, and a JSONException thrown inside
        // reaches the subscriber as an error.
        return Observable.fromCallable(() -> {
            JSONArray array = new JSONArray();
            for (Credentials item : credentials) {
                array.put(toJson(item));
            }
            return array;
        });
    }

    private static JSONObject toJson(Credentials credentials) throws JSONException {
        return new JSONObject().put("identifier", credentials.identifier)
                .put("password", credentials.password == null ? JSONObject.NULL : credentials.password);
    }
}
