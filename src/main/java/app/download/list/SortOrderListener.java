/*
 * Stores each emitted sort order on the ListPresenter and refreshes, re-sorting in the new
 * direction.
 */
package app.download.list;

import app.cache.SortOrder;
import app.viewmodel.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class SortOrderListener implements Consumer {
	public final ListPresenter presenter;

	public SortOrderListener( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final void accept( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ValueHolder holder = (ValueHolder) o;
		Objects.requireNonNull(presenter);
		// A null order throws here, so the previous order stays in place.
		Objects.requireNonNull((SortOrder) holder.value);
		presenter.sortOrder = ((SortOrder) holder.value);
		presenter.refresh();
		return;
	}
}
