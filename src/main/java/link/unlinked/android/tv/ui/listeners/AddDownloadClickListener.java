/*
 * Click listener that forwards every click to the fragment's addDownload and ignores which view
 * was clicked.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.AddDownloadFragment;

public final class AddDownloadClickListener implements View.OnClickListener {
   public final AddDownloadFragment fragment;

   public AddDownloadClickListener(AddDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.addDownload();
   }
}
