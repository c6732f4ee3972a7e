package app.lib.android.core;

import app.lib.android.components.AppComponents;

/**
 * The application's services, built once in Application.onCreate.
 */
public final class AppComponent extends app.core.AppComponents {

    public AppComponent(AppComponents components) {
        super(components);
    }
}
