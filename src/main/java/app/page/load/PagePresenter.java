/*
 * State shared between calls: page is the store to load, and load is the subscription of the
 * running load. Control flows from an input, setPage or a reload, to load, which subscribes to the
 * loader and passes each result to show. show sets the flags and the listing, and first saves the
 * store when save is set.
 */
package app.page.load;

import app.cache.Credentials;
import app.lib.android.core.AppComponent;
import app.viewmodel.ValueHolder;
import app.viewmodel.ViewModel;
import app.viewmodel.observable.ObservableValue;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one store (page) from the store server and publishes its load state. A presenter built to
 * save (the add-store screen) loads each code sent to its inputs and, once the store's listing
 * arrives, adds the code to the saved stores; one built for a saved store loads the page set with
 * setPage, and again on each reload request for it (PageLoader.reloads).
 */
public class PagePresenter extends ViewModel<PageInputs, PageLoadState> {

    public final AppComponent services;
    /**
     * When true, each listing result also adds its credentials to the saved list.
     */
    public final boolean save;
    public final PageInputs inputs;
    public final PageLoadState observables;

    public Credentials page;
    /**
     * Replaced each time load runs, after the old one is disposed, so only the latest request's
     * results reach show.
     */
    public Disposable load;

    public PagePresenter(AppComponent services, boolean save) {
        super(services, new PageModel(), new PageObservables());
        this.services = services;
        this.save = save;
        inputs = ui;
        observables = observable;
    }

    public PagePresenter(AppComponent services) {
        this(services, false);
    }

    /** Sets the store to load; once the presenter has started, it loads it now. */
    public void setPage(Credentials page) {
        this.page = page;
        // Before the presenter has started, the page is only kept, and onInitialized loads it if
        // one is set.
        if (started) {
            load();
        }
    }

    @Override
    public void bindUi(PageInputs ui) {
        ui.pageSubject.compose(bindTransformer).subscribe(holder -> setPage(((ValueHolder<Credentials>) holder).value));
        services.pageLoader.reloads.compose(bindTransformer)
                .filter(credentials -> credentials.equals(page))
                .subscribe(credentials -> load());
    }

    @Override
    public void onInitialized() {
        if (page != null) {
            load();
        }
    }

    public synchronized void load() {
        if (load != null) {
            // Disposing the previous load first keeps a slower, earlier request from overwriting
            // the newer one's state.
            load.dispose();
        }
        // The page is read once into a local, so results are shown and saved for the credentials
        // this load used, even if setPage changes page meanwhile.
        Credentials credentials = page;
        load = services.pageLoader.observe(credentials).compose(bindTransformer)
                .subscribe(result -> show(credentials, (PageResult) result));
    }

    public void show(Credentials credentials, PageResult result) {
        // Saving comes before the outputs are set, so the store is already in the saved list when
        // its listing is published.
        if (result.status == PageResult.Status.LISTING && save) {
            saveStore(credentials);
        }
        // Trace: LOADING sets loading true and clears a set flag; a later NOT_FOUND sets loading
        // false and notFound true, and leaves an already false failed unwritten.
        observable.loading.setValue(result.status == PageResult.Status.LOADING);
        publishChange(observable.failed, result.status == PageResult.Status.FAILED
                || result.status == PageResult.Status.UNAVAILABLE);
        publishChange(observable.notFound, result.status == PageResult.Status.NOT_FOUND);
        if (result.status == PageResult.Status.LISTING) {
            // Other results leave pageResult untouched, so an earlier listing stays shown through
            // a reload or a failure.
            observable.pageResult.setValue(result.listing);
        }
    }

    /**
     * Sets a flag only when it changes, an unset one counting as false. failed and notFound write one
     * message view, so an unchanged false would erase the other's message; and as each load starts
     * with LOADING, which clears a set flag, the cleared one is always published before the set one.
     */
    private static void publishChange(ObservableValue<Boolean> flag, boolean value) {
        if (Boolean.TRUE.equals(flag.value) != value) {
            flag.setValue(value);
        }
    }

    /** Adds the store to the saved stores, unless it is there already. */
    public void saveStore(Credentials credentials) {
        // Locking the shared auth object makes the read, copy and post one step among savers that
        // lock it, so two listings that arrive together cannot drop each other's store.
        synchronized (services.auth) {
            List<Credentials> saved = services.auth.credentials.getValue();
            if (saved == null || !saved.contains(credentials)) {
                // A new list is built and posted instead of changing the current one, so
                // subscribers holding the old list see no change under them.
                List<Credentials> stores = saved == null ? new ArrayList<>() : new ArrayList<>(saved);
                stores.add(credentials);
                services.auth.credentials.onNext(stores);
            }
        }
    }

    public void publish(Object subscriber, boolean shouldBind) {
        // publish and unpublish only forward to the base subscribe and unsubscribe.
        subscribe(subscriber, shouldBind);
    }

    public void unpublish(Object subscriber) {
        unsubscribe(subscriber);
    }
}
