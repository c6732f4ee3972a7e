/*
 * Builds the app's shared components from the Application: its directory locations, an empty cache
 * store and a download listener, which is registered on the application's fetch client before the
 * constructor returns.
 */
package app.lib.android.components;

import app.base.AppDirectories;
import app.base.CacheStore;

import app.base.data.DownloadListener;

import java.security.GeneralSecurityException;

import link.unlinked.android.core.Application;

public class AppComponents {

    public final Application application;
    public final AppDirectories directories;
    public final CacheStore cache;
    public final DownloadListener listener;

    public AppComponents(Application application) throws GeneralSecurityException {
        this.application = application;
        this.directories = new AppDirectories(application);
        this.cache = new CacheStore();
        this.listener = new DownloadListener();
        application.fetchClient.addListener(listener);
    }

}
