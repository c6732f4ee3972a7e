/*
 * Holds the values ListPresenter publishes for the view: the filtered, sorted items set by
 * refresh, and the sort key and order set by loadOptions.
 */
package app.download.list;

import app.cache.ListItem;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

import java.util.List;

public class ListViewState extends ViewModelHost {
	public final ObservableValue<List<ListItem>> items;
	public final ObservableValue<SortKey> sortField;
	public final ObservableValue<SortOrder> sortOrder;

	public ListViewState() {
		this.items = new ObservableValue<List<ListItem>>();
		this.sortField = new ObservableValue<SortKey>();
		this.sortOrder = new ObservableValue<SortOrder>();
	}
}
