/*
 * Combines two child presenters into one screen presenter. Its inputs are the list presenter's
 * inputs, and its outputs join the page presenter's load state with the list view state. On
 * initialization it watches the page presenter's listing and starts that child. The first listing
 * sets up and starts the list presenter, and clearing stops whichever children were started.
 */
package app.page.sync;

import app.cache.Credentials;
import app.cache.Listing;
import app.download.list.ListPresenter;
import app.download.list.ListPresenterState;
import app.download.list.ListViewState;
import app.lib.android.core.AppComponent;
import app.page.load.PagePresenter;
import app.viewmodel.ViewModel;

import java.util.Optional;

import link.unlinked.common.presentation.screens.store.main.Observables;

/**
 * One store's screen: its page presenter loads the store set with pagePresenter.setPage, and once
 * the listing arrives its list presenter lists the store's files, all categories selected, filtered
 * and sorted by the inputs (SyncModel.viewModel).
 */
public class PageSyncPresenter extends ViewModel<SyncModel, PageSyncState> {

    public final PagePresenter pagePresenter;
    public final ListPresenter listPresenter;
    public final SyncModel inputs;
    public final PageSyncState state;
    public final PageSyncState observables;

    public PageSyncPresenter(AppComponent services) {
        this(services, new PagePresenter(services), new ListPresenter(services));
    }

    /**
     * The children are built first so that their inputs and outputs can go to the base
     * constructor; the casts require the list presenter's ui and observable to be of these types.
     */
    private PageSyncPresenter(AppComponent services, PagePresenter pagePresenter, ListPresenter listPresenter) {
        super(services, new SyncModel((ListPresenterState) listPresenter.ui),
                new Observables(pagePresenter.observable, (ListViewState) listPresenter.observable));
        this.pagePresenter = pagePresenter;
        this.listPresenter = listPresenter;
        inputs = ui;
        state = observable;
        // state and observables are the same object under two names.
        observables = observable;
    }

    public Optional<Credentials> credentials() {
        // Empty until a page is set on the page presenter.
        return Optional.ofNullable(pagePresenter.page);
    }

    public Optional<Credentials> getCredentials() {
        return credentials();
    }

    public Optional<Credentials> getPage() {
        return credentials();
    }

    public Optional<Listing> listing() {
        return pagePresenter.observable.pageResult.getValue();
    }

    public Optional<Listing> getResult() {
        return listing();
    }

    @Override
    public void bindUi(SyncModel ui) {
    }

    @Override
    public void onInitialized() {
        pagePresenter.observable.pageResult.subject.compose(bindTransformer)
                .subscribe(listing -> ((Optional<Listing>) listing).ifPresent(this::showListing));
        pagePresenter.subscribe(this, true);
    }

    /** Lists the files of the store's first listing. */
    public synchronized void showListing(Listing listing) {
        // options stays null until setup runs, so later listings, such as reloads, do not set the
        // list up again; synchronized keeps two listings that arrive together from both passing
        // this check.
        if (listPresenter.options == null) {
            listPresenter.setup(listing, listing.pages, true);
            listPresenter.subscribe(this, true);
        }
    }

    @Override
    public void onCleared() {
        pagePresenter.unsubscribe(this);
        // The list presenter is unsubscribed only if it was started, that is, only after a listing
        // arrived.
        if (listPresenter.started) {
            listPresenter.unsubscribe(this);
        }
    }
}
