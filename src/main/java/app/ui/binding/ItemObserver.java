/*
 * LiveData observer that redraws a StatusPresenter card by binding the download from each
 * DownloadUpdate through the holder's DownloadItemBinder.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;

import download.presenter.DownloadUpdate;
import app.download.model.BaseDownloadInfo;

public final class ItemObserver implements Observer {
    public final StatusPresenter.StatusHolder holder;

    public ItemObserver(StatusPresenter.StatusHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadUpdate update = (DownloadUpdate) obj;
        // An update without a download throws IllegalAccessError.
        holder.helper.bind(holder.helperHolder, (BaseDownloadInfo) update.getDownload().orElseThrow(IllegalAccessError::new));
    }
}
