/*
 * Input of a page presenter: a subject of credential holders, each of which PagePresenter unwraps
 * and passes to setPage.
 */
package app.page.load;

import app.cache.Credentials;
import app.viewmodel.DefaultUi;
import app.viewmodel.ValueHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Inputs of a {@link PagePresenter}: each store code (and password) sent here is loaded.
 */
public class PageInputs extends DefaultUi {
    public final Subject<ValueHolder<Credentials>> pageSubject = PublishSubject.create();
}
