/*
 * Adds a stores field to PagesState that refers to the same observable as pages.
 */
package link.unlinked.domain.features.stores.list;

import java.util.List;

import app.cache.Credentials;
import app.page.list.PagesState;
import app.viewmodel.observable.ObservableValue;

/**
 * The name the TV screens give {@link PagesState}; they read its pages as stores.
 */
public class PagesObservables extends PagesState {
    /**
     * Assigned once at construction from pages, so it does not follow any later reassignment of
     * pages.
     */
    public final ObservableValue<List<Credentials>> stores = pages;
}
