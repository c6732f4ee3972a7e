package app.download.list;

import app.cache.ListItem;

import java.util.function.Predicate;

public final class NameFilterPredicate implements Predicate {
	public final ListPresenter presenter;

	public NameFilterPredicate( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final boolean test( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ListItem listItem = (ListItem) o;
		final String searchText = presenter.searchText;
		// A null or empty search matches everything. The title and the search text are both
		// lowercased.
		return searchText == null ||
		 searchText.isEmpty() ||
		 listItem.title.toLowerCase().contains(presenter.searchText.toLowerCase());
	}
}
