/*
 * Click listener that asks the downloads fragment to apply the DELETE_ALL bulk action. It keeps no
 * state beyond the fragment and ignores the clicked view.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import download.presenter.bulk.BulkAction;

public final class DownloadsDeleteAllClickListener implements View.OnClickListener {
   public final DownloadsFragment fragment;

   public DownloadsDeleteAllClickListener(DownloadsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.dispatchAction(BulkAction.DELETE_ALL);
   }
}
