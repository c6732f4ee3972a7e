/*
 * Reads and writes one private SharedPreferences file whose keys come from string resources and
 * whose read defaults come from integer or boolean resources. Each accessor resolves its key
 * through the application's getString, so callers pass resource ids instead of literal keys.
 */
package app.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.android.core.Application;

public final class PrefsStore {
    public final Application application;
    public final SharedPreferences prefs;

    public PrefsStore(Application application, String sharedPrefName) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sharedPrefName, "sharedPrefName");
        this.application = application;
        this.prefs = application.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
    }

    public final int readInt(int resId, int defRes) {
        final String key = application.getString(resId);
        Intrinsics.checkNotNullExpressionValue(key, "application.getString(resId)");
        // The resource default is used only when the key is absent; if a value of another type is
        // stored under the key, getInt throws ClassCastException.
        return prefs.getInt(key, application.getResources().getInteger(defRes));
    }

    public final boolean readBoolean(int resId, int defRes) {
        final String key = application.getString(resId);
        Intrinsics.checkNotNullExpressionValue(key, "application.getString(resId)");
        return prefs.getBoolean(key, application.getResources().getBoolean(defRes));
    }

    public final void writeBoolean(int resId, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        String key = application.getString(resId);
        Intrinsics.checkNotNullExpressionValue(key, "application.getString(resId)");
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following read sees the new value but the caller gets no success result.
        editor.putBoolean(key, value).apply();
    }

}
