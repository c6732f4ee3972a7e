package app.base;

import app.base.data.DownloadListener;

import link.unlinked.android.core.Application;

/**
 * The listener is built before this call, so the fetch client only ever receives a fully
 * constructed instance.
 */
public class AppComponents {

    public final Application application;
    public final AppDirectories directories;
    public final CacheStore cache;
    public final DownloadListener listener;

    public AppComponents(Application application) {
        this.application = application;
        this.directories = new AppDirectories(application);
        this.cache = new CacheStore();
        this.listener = new DownloadListener();
        application.fetchClient.d(listener);
    }

}
