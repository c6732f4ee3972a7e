/*
 * Input side of the saved stores list. It is a PublishSubject, so a request posted before
 * PagesPresenter subscribes reaches no one.
 */
package app.page.list;

import app.cache.Credentials;
import app.viewmodel.DefaultUi;
import app.viewmodel.ValueHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Inputs of the saved stores list: each store sent to refreshRequests is loaded again.
 */
public class PagesModel extends DefaultUi {
    public final Subject<ValueHolder<Credentials>> refreshRequests = PublishSubject.create();
}
