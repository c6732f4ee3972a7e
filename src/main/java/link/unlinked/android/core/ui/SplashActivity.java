/*
 * Entry activity that hands the choice of UI to SplashNavigator during onCreate.
 */
package link.unlinked.android.core.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashNavigator;

import link.unlinked.android.core.Application;

/**
 * The launcher: opens the TV or the phone UI and finishes.
 */
public final class SplashActivity extends AppCompatActivity {

    public Application application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the app's Application object is of another type.
        application = (Application) getApplication();
        new SplashNavigator(this).run();
    }
}
