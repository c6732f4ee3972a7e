/*
 * Service holder for the whole application, built on app.core.AppComponents. It builds one
 * StoreApi on a new OkHttpClient and shares it with the config client and the page loader. It also
 * connects the downloadRequests subject to the data source, so each request posted there, either
 * directly or by a UrlEvent through downloadEvents, is enqueued on the shared executor.
 */
package app.lib.android.core;

import app.core.model.events.UrlEvent;
import app.core.net.ConfigClient;
import app.core.net.StoreApi;
import app.lib.android.components.AppComponents;
import app.download.model.BaseDownloadRequest;
import app.events.EventSink;
import app.page.load.PageLoader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import okhttp3.OkHttpClient;

/**
 * The application's services, built once in Application.onCreate.
 */
public final class AppComponent extends app.core.AppComponents {

    public final StoreApi storeApi;
    public final ConfigClient config;
    public final PageLoader pageLoader;
    /** Download requests; each one is enqueued on the executor, off the main thread. */
    public final Subject<BaseDownloadRequest> downloadRequests = PublishSubject.<BaseDownloadRequest>create().toSerialized();
    /** Posts an event to the presenters; an add-download event also enqueues its URL. */
    public final EventSink downloadEvents = event -> {
        if (event instanceof UrlEvent) {
            // downloadRequests is serialized, so this onNext may run on whatever thread posts the
            // event; the URL is queued before the event is relayed.
            downloadRequests.onNext(new BaseDownloadRequest(((UrlEvent) event).url));
        }
        eventRelay.post(event);
    };

    public AppComponent(AppComponents components) {
        super(components);
        // StoreApi must be built first, because the config client and the page loader both take
        // it.
        storeApi = new StoreApi(components.application.prefs, new OkHttpClient());
        config = new ConfigClient(storeApi);
        pageLoader = new PageLoader(storeApi);
        // This subscription is made once, here, and never disposed, so it lasts as long as the
        // component.
        downloadRequests.observeOn(Schedulers.from(executor)).subscribe(dataSource::enqueue);
    }
}
