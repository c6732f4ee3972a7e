/*
 * Sends the PAUSE_ALL bulk action to the downloads fragment on every click.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import download.presenter.bulk.BulkAction;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final class DownloadsPauseAllClickListener
	implements View.OnClickListener {
	public final DownloadsFragment downloadsFragment;

	public DownloadsPauseAllClickListener(DownloadsFragment downloadsFragment) {
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public final void onClick(View view) {
		// The clicked view is not read, and each click dispatches again, whatever the current
		// download state.
		downloadsFragment.dispatchAction(BulkAction.PAUSE_ALL);
	}
}
