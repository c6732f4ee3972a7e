/*
 * Output of the saved stores list: one observable value, set by PagesPresenter, holding the whole
 * credentials list.
 */
package app.page.list;

import app.cache.Credentials;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

import java.util.List;

/**
 * Output of the saved stores list: the saved stores (codes and passwords), in the order they were
 * added.
 */
public class PagesState extends ViewModelHost {
    public final ObservableValue<List<Credentials>> pages = new ObservableValue<>();
}
