package download.presenter.bulk;

import java.util.Objects;

import app.base.data.DownloadManager;
import app.viewmodel.ValueHolder;
import app.download.model.DownloadStatus;
import session.tokens.TokenHolder;

import io.reactivex.functions.Consumer;
public final class BulkActionConsumer implements Consumer {
    public final BulkPresenter presenter;

    public BulkActionConsumer(BulkPresenter bulkViewModel) {
        this.presenter = bulkViewModel;
    }

    public final void accept(Object obj) {
        BulkPresenter bulkViewModel = this.presenter;
        ValueHolder valueHolder = (ValueHolder) obj;
        Objects.requireNonNull(bulkViewModel);
        // A null action throws NullPointerException. Each bulk action becomes one TokenHolder with
        // its target status, handed to the download manager.
        switch (((BulkAction) valueHolder.value)) {
            case PAUSE_ALL:
                ((DownloadManager) bulkViewModel.lifecycle.dataSource.fetcher).handleEvent(new TokenHolder(DownloadStatus.PAUSED));
                return;
            // Resuming asks for QUEUED, not a running status.
            case RESUME_ALL:
                ((DownloadManager) bulkViewModel.lifecycle.dataSource.fetcher).handleEvent(new TokenHolder(DownloadStatus.QUEUED));
                return;
            case CANCEL_ALL:
                ((DownloadManager) bulkViewModel.lifecycle.dataSource.fetcher).handleEvent(new TokenHolder(DownloadStatus.CANCELLED));
                return;
            case DELETE_ALL:
                ((DownloadManager) bulkViewModel.lifecycle.dataSource.fetcher).handleEvent(new TokenHolder(DownloadStatus.DELETED));
                // With no default branch, any other value does nothing.
                return;
        }
    }
}
