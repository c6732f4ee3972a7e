package app.lib.android.core;

import app.core.net.ConfigClient;
import app.core.net.StoreApi;
import app.lib.android.components.AppComponents;
import app.page.load.PageLoader;

import okhttp3.OkHttpClient;

/**
 * The application's services, built once in Application.onCreate.
 */
public final class AppComponent extends app.core.AppComponents {

    public final StoreApi storeApi;
    public final ConfigClient config;
    public final PageLoader pageLoader;

    public AppComponent(AppComponents components) {
        super(components);
        storeApi = new StoreApi(components.application.prefs, new OkHttpClient());
        config = new ConfigClient(storeApi);
        pageLoader = new PageLoader(storeApi);
    }
}
