/*
 * Extends PageSyncState with a Fetch holder that exposes the load state's page result as store and
 * its loading flag as loading.
 */
package link.unlinked.common.presentation.screens.store.main;

import app.cache.Listing;
import app.download.list.ListViewState;
import app.page.load.PageLoadState;
import app.page.sync.PageSyncState;
import app.viewmodel.observable.ObservableValue;

/**
 * The name the TV store screen gives {@link PageSyncState}; it reads the store's listing and
 * loading flag as fetch.store and fetch.loading.
 */
public class Observables extends PageSyncState {

    public final Fetch fetch;

    public Observables(PageLoadState load, ListViewState list) {
        super(load, list);
        // Fetch is built from the same load that was passed to super. Its fields refer to the
        // load's observable values rather than holding copies, so both names see the same updates.
        fetch = new Fetch(load);
    }

    public static class Fetch {
        public final ObservableValue<Listing> store;
        public final ObservableValue<Boolean> loading;

        public Fetch(PageLoadState load) {
            store = load.pageResult;
            loading = load.loading;
        }
    }
}
