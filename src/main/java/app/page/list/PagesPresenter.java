/*
 * Connects two streams. The shared credentials subject feeds the pages output, and the refresh
 * input feeds the page loader's reloads subject.
 */
package app.page.list;

import app.cache.Credentials;
import app.lib.android.core.AppComponent;
import app.viewmodel.ValueHolder;
import app.viewmodel.ViewModel;

import java.util.List;

import link.unlinked.domain.features.stores.list.PagesInputs;
import link.unlinked.domain.features.stores.list.PagesObservables;

/**
 * The saved stores list: publishes the saved stores (services.auth.credentials) as they change, and
 * passes each refresh request on to the store loader, which makes the presenters showing that
 * store load it again. The screen builds one PagePresenter per store for its rows.
 */
public class PagesPresenter extends ViewModel<PagesModel, PagesState> {

    public final AppComponent services;
    public final PagesModel inputs;
    public final PagesState observables;

    public PagesPresenter(AppComponent services) {
        super(services, new PagesInputs(), new PagesObservables());
        this.services = services;
        inputs = ui;
        observables = observable;
    }

    @Override
    public void bindUi(PagesModel ui) {
        ui.refreshRequests.compose(bindTransformer)
                .subscribe(holder -> services.pageLoader.reloads.onNext(((ValueHolder<Credentials>) holder).value));
    }

    @Override
    public void onInitialized() {
        // credentials is a BehaviorSubject, so the latest saved list is published at once and each
        // later change replaces it.
        services.auth.credentials.compose(bindTransformer)
                .subscribe(credentials -> observable.pages.setValue((List<Credentials>) credentials));
    }
}
