/*
 * Runnable that leaves the splash screen by starting either the TV or the phone main activity and
 * then finishing the splash activity.
 */
package app.ui;

import android.content.Intent;

import app.lib.android.core.AppHelper;

import link.unlinked.R;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.ui.SplashActivity;
import link.unlinked.android.tv.ui.MainActivity;

public final class SplashNavigator implements Runnable {
    public final SplashActivity splash;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.splash;
        Application application = splashActivity.application;
        AppHelper appHelper = application.appHelper;
        // The phone screen is chosen only when isTv is false, isDebug is true and the stored
        // preference is false; the preference is read only in that case, and its default comes
        // from a boolean resource.
        boolean goToTv = appHelper.isTv || !appHelper.isDebug
                || application.prefs.readBoolean(R.string.i6, R.bool.g);
        Class<?> clazz = goToTv ? MainActivity.class : link.unlinked.android.phone.ui.MainActivity.class;
        splashActivity.startActivity(new Intent(splashActivity, clazz));
        // Finishing removes the splash from the back stack, so Back does not return to it.
        splashActivity.finish();
    }

    public SplashNavigator(SplashActivity splash) {
        this.splash = splash;
    }
}
