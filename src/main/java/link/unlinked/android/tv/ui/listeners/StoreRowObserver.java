/*
 * LiveData observer for one store row. When the observed Optional holds a value, it passes that
 * value to a StoreRowListObserver, which reloads the row's items.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import app.ui.adapter.RowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;

public final class StoreRowObserver
	implements Observer {
	public final StoreFragment storeFragment;
	public final RowAdapter row;

	public StoreRowObserver(StoreFragment storeFragment, RowAdapter rowAdapter) {
		this.storeFragment = storeFragment;
		this.row = rowAdapter;
	}

	@Override
	public final void onChanged(Object object) {
		RowAdapter rowAdapter = this.row;
		Optional optional = (Optional)object;
		// An empty Optional leaves the row unchanged.
		optional.ifPresent(new StoreRowListObserver(storeFragment, rowAdapter));
	}
}
