/*
 * Observer that writes each credentials string it receives under KEY, which StartupTask reads back
 * at the next start.
 */
package app.lib.android.core;

import androidx.lifecycle.Observer;

import link.unlinked.android.core.Application;

/**
 * Stores the saved store codes in the application's settings, so they outlive a restart.
 */
public final class CredentialsConsumer implements Observer<String> {

    public static final String KEY = "credentials";

    public final Application application;

    public CredentialsConsumer(Application application) {
        this.application = application;
    }

    @Override
    public void onChanged(String credentials) {
        // apply writes to disk in the background, so onChanged returns without waiting.
        application.prefs.prefs.edit().putString(KEY, credentials).apply();
    }
}
