/*
 * Builds the download services from the platform components, sharing one event relay and one
 * listener among them, so the fetcher must come first, then the manager, then the hub built on the
 * manager.
 */
package app.core;

import java.io.File;

import app.base.data.DownloadFetcher;
import app.core.data.DownloadManager;
import app.core.net.cache.ListenerHub;
import app.events.EventRelay;
import app.lib.base.BaseComponent;

import link.unlinked.android.core.Application;

/**
 * The services the presenters work with: the downloads and the stream of their events.
 */
public class AppComponents extends BaseComponent {

    public final EventRelay eventRelay = new EventRelay();
    public final DownloadManager dataSource;
    public final ListenerHub listeners;

    public AppComponents(app.lib.android.components.AppComponents components) {
        Application application = components.application;
        // Field initializers run before this body, so eventRelay is already non-null when passed
        // to the fetcher.
        DownloadFetcher fetcher = new DownloadFetcher(application,
                application.fetchClient, eventRelay, new File(components.directories.filesDir, "downloads"),
                components.listener, application.prefs);
        dataSource = new DownloadManager(fetcher, components.listener);
        // Relies on dataSource having just been assigned.
        listeners = new ListenerHub(dataSource);
    }
}
