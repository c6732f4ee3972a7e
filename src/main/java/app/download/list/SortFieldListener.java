/*
 * Stores each emitted sort key on the ListPresenter and refreshes, re-sorting by the new key.
 */
package app.download.list;

import app.cache.SortKey;
import app.viewmodel.ValueHolder;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class SortFieldListener implements Consumer {
	public final ListPresenter presenter;

	public SortFieldListener( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final void accept( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ValueHolder holder = (ValueHolder) o;
		Objects.requireNonNull(presenter);
		// A null key throws here, so the previous key stays in place.
		Objects.requireNonNull((SortKey) holder.value);
		presenter.sortField = ((SortKey) holder.value);
		presenter.refresh();
		return;
	}
}
