package app.ui.binding;

import download.presenter.DownloadUpdate;
import app.download.model.DownloadInfo2;

import androidx.lifecycle.Observer;
public final class ItemObserver implements Observer {
    public final StatusPresenter.StatusHolder holder;

    public ItemObserver(StatusPresenter.StatusHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {
        StatusPresenter.StatusHolder statusHolder = this.holder;
        DownloadUpdate update = (DownloadUpdate) obj;
        // Every update must carry a download, or this throws; each update rebinds the card's
        // views.
        statusHolder.helper.bind(statusHolder.helperHolder, (DownloadInfo2) update.getDownload().orElseThrow(IllegalAccessError::new));
    }
}
