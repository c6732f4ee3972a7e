package app.page.load;

import app.cache.Credentials;
import app.viewmodel.DefaultUi;
import app.viewmodel.ValueHolder;

import h.a.t.c_2;

/**
 * Inputs of a {@link PagePresenter}: each store code (and password) sent here is loaded.
 */
public class PageInputs extends DefaultUi {
    public final c_2<ValueHolder<Credentials>> pageSubject = new h.a.t.b<>();
}
