/*
 * Consumer bound to one downloads fragment and one item adapter. Each accepted list makes the
 * fragment refresh the row for that adapter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.List;

import app.ui.adapter.ItemAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final class DownloadsRowRefresher
	implements Consumer {
	public final DownloadsFragment downloadsFragment;
	public final ItemAdapter item;

	public DownloadsRowRefresher(DownloadsFragment downloadsFragment, ItemAdapter itemAdapter) {
		this.downloadsFragment = downloadsFragment;
		this.item = itemAdapter;
	}

	@Override
	public final void accept(Object object) {
		ItemAdapter itemAdapter = this.item;
		// The cast still requires a List, so any other type throws ClassCastException before the
		// refresh.
		List list = (List)object;
		// The list contents are not read; each emission refreshes the row from the captured
		// adapter.
		downloadsFragment.refreshDownloadsRow(itemAdapter);
	}
}
