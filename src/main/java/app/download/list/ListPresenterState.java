/*
 * Holds the five PublishSubjects through which the UI sends sort order, sort key, search text,
 * page references and the show-empty flag, each wrapped in a ValueHolder. ListPresenter.bind
 * subscribes a listener to each one. A PublishSubject delivers only values emitted after
 * subscription, so earlier ones are lost.
 */
package app.download.list;

import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ListPresenterState extends DefaultUi implements UiPort {
	public final Subject<ValueHolder<SortOrder>> sortOrder;
	public final Subject<ValueHolder<SortKey>> sortField;
	public final Subject<ValueHolder<String>> searchText;
	public final Subject<ValueHolder<List<PageRef>>> items;
	public final Subject<ValueHolder<Boolean>> showEmpty;

	public ListPresenterState() {
		this.sortOrder = PublishSubject.create();
		this.sortField = PublishSubject.create();
		this.searchText = PublishSubject.create();
		this.items = PublishSubject.create();
		this.showEmpty = PublishSubject.create();
	}


}
