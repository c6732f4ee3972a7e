/*
 * Unwraps an Optional emission and, when a value is present, asks the downloads fragment to
 * refresh the row of the adapter captured here, building a new DownloadsRowRefresher for every
 * emission.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import app.ui.adapter.ItemAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * An empty Optional is ignored. A present value goes to DownloadsRowRefresher along with the item
 * adapter given at construction.
 */
public final class DownloadItemStateObserver implements Observer {
   public final DownloadsFragment fragment;
   public final ItemAdapter item;

   public DownloadItemStateObserver(DownloadsFragment fragment, ItemAdapter item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onChanged(Object o) {
      // Any emission that is not an Optional fails here with ClassCastException, and a null one
      // fails at ifPresent.
      Optional storeFiles = (Optional) o;
      storeFiles.ifPresent(new DownloadsRowRefresher(fragment, item));
   }
}
