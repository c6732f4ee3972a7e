package app.ui.binding;

import f.q.t;

import download.presenter.DownloadUpdate;
import app.download.model.BaseDownloadInfo;

public final class ItemObserver implements t {
    public final StatusPresenter.StatusHolder holder;

    public ItemObserver(StatusPresenter.StatusHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {
        StatusPresenter.StatusHolder statusHolder = this.holder;
        DownloadUpdate update = (DownloadUpdate) obj;
        // Every update must carry a download, or this throws; each update rebinds the card's
        // views.
        statusHolder.helper.bind(statusHolder.helperHolder, (BaseDownloadInfo) update.getDownload().orElseThrow(IllegalAccessError::new));
    }
}
