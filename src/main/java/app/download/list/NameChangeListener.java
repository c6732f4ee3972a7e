/*
 * Stores each emitted search text on the ListPresenter and refreshes; a null or empty text
 * switches refresh back to filtering by page ids.
 */
package app.download.list;

import app.viewmodel.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class NameChangeListener implements Consumer {
	public final ListPresenter presenter;

	public NameChangeListener( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final void accept( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ValueHolder holder = (ValueHolder) o;
		Objects.requireNonNull(presenter);
		presenter.searchText = ((String) holder.value);
		presenter.refresh();
		return;
	}
}
