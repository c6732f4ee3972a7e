/*
 * Replaces the ListPresenter's page references with each emitted list, then refreshes the view.
 */
package app.download.list;

import app.viewmodel.ValueHolder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ItemsListener implements Consumer {
	public final ListPresenter presenter;

	public ItemsListener( final ListPresenter presenter ) {
		this.presenter = presenter;
	}

	public final void accept( final Object o ) {
		final ListPresenter presenter = this.presenter;
		final ValueHolder holder = (ValueHolder) o;
		Objects.requireNonNull(presenter);
		// A null list throws here, leaving the current items untouched.
		Objects.requireNonNull((List) holder.value);
		// Clearing and refilling under the items lock keeps filterByTags from reading a
		// half-filled list.
		synchronized (presenter.items) {
			presenter.items.clear();
			presenter.items.addAll((Collection) holder.value);
		}
		presenter.refresh();
		return;
	}
}
