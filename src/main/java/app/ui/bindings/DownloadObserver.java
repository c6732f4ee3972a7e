/*
 * Rebinds a download row whenever the observed data emits a DownloadUpdate, passing the update's
 * BaseDownloadInfo to the holder's item binder.
 */
package app.ui.bindings;

import app.download.model.BaseDownloadInfo;
import download.presenter.DownloadUpdate;
import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

import androidx.lifecycle.Observer;

public final class DownloadObserver implements Observer {
    public final DownloadAdapter.DownloadViewHolder holder;

    public DownloadObserver(DownloadAdapter.DownloadViewHolder downloadViewHolder) {
        this.holder = downloadViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadUpdate update = (DownloadUpdate) obj;
        // An update with no download throws IllegalAccessError instead of leaving the row
        // unchanged, and any other emitted type fails the cast above.
        holder.itemBinder.bind(holder.itemHolder, (BaseDownloadInfo) update.getDownload().orElseThrow(IllegalAccessError::new));
    }
}
