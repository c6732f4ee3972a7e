/*
 * Consumer that receives a row's list once it is present and reloads that row's items through
 * StoreFragment.loadRowItems.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.List;

import app.ui.adapter.RowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class StoreRowListObserver
	implements Consumer {
	public final StoreFragment storeFragment;
	public final RowAdapter row;

	public StoreRowListObserver(StoreFragment storeFragment, RowAdapter rowAdapter) {
		this.storeFragment = storeFragment;
		this.row = rowAdapter;
	}

	@Override
	public final void accept(Object object) {
		RowAdapter rowAdapter = this.row;
		// The list is cast but never read; loadRowItems receives only the row adapter, so the
		// list's contents play no part here.
		List list = (List)object;
		storeFragment.loadRowItems(rowAdapter);
	}
}
