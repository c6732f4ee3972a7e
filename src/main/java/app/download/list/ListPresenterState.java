package app.download.list;

import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import h.a.t.c_2;

import java.util.List;

/**
 * Inputs from the list UI. Each is bound in ListPresenter.bind to a listener that stores the value
 * and refreshes.
 */
public class ListPresenterState extends DefaultUi implements UiPort {
	public final c_2<ValueHolder<SortOrder>> sortOrder;
	public final c_2<ValueHolder<SortKey>> sortField;
	public final c_2<ValueHolder<String>> searchText;
	/**
	 * The page refs whose ids decide which items pass the tag filter.
	 */
	public final c_2<ValueHolder<List<PageRef>>> items;
	public final c_2<ValueHolder<Boolean>> showEmpty;

	public ListPresenterState() {
		this.sortOrder = new h.a.t.b<ValueHolder<SortOrder>>();
		this.sortField = new h.a.t.b<ValueHolder<SortKey>>();
		this.searchText = new h.a.t.b<ValueHolder<String>>();
		this.items = new h.a.t.b<ValueHolder<List<PageRef>>>();
		this.showEmpty = new h.a.t.b<ValueHolder<Boolean>>();
	}


}
