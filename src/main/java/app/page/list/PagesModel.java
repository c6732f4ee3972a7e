package app.page.list;

import app.cache.Credentials;
import app.viewmodel.DefaultUi;
import app.viewmodel.ValueHolder;

import h.a.t.c_2;

/**
 * Inputs of the saved stores list: each store sent to refreshRequests is loaded again.
 */
public class PagesModel extends DefaultUi {
    public final c_2<ValueHolder<Credentials>> refreshRequests = new h.a.t.b<>();
}
