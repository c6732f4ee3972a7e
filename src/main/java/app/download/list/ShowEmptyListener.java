/*
 * Stores each emitted show-empty flag on the ListPresenter and refreshes, so items without pages
 * appear or disappear at once.
 */
package app.download.list;

import app.viewmodel.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ShowEmptyListener implements Consumer {
	public final ListPresenter presenter;

	public ShowEmptyListener( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final void accept( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ValueHolder holder = (ValueHolder) o;
		Objects.requireNonNull(presenter);
		Object value = holder.value;
		// A null value counts as false, hiding items without pages.
		boolean flag = value != null? (Boolean)value :false;
		presenter.showEmpty =flag;
		presenter.refresh();
		return;
	}
}
