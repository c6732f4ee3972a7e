/*
 * Four observable slots that PagePresenter.show writes from each PageResult: three flags and the
 * last listing.
 */
package app.page.load;

import app.cache.Listing;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

/**
 * Output of a {@link PagePresenter}: whether its store is loading, failed (an error, or the store
 * is unavailable), not found (unknown code, or a missing or wrong password), and the listing once
 * loaded. pageResult is set only when a listing arrives, and keeps it while the store reloads.
 */
public class PageLoadState extends ViewModelHost {
    /**
     * loading is written on every result and is true only for LOADING; the two flags below are
     * written only when they change.
     */
    public final ObservableValue<Boolean> loading = new ObservableValue<>();
    public final ObservableValue<Boolean> failed = new ObservableValue<>();
    public final ObservableValue<Boolean> notFound = new ObservableValue<>();
    public final ObservableValue<Listing> pageResult = new ObservableValue<>();
}
