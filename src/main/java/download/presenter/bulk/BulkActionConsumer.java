/*
 * Turns each bulk action from the UI into one BulkActionEvent and hands it to the fetcher's
 * handleEvent. The event carries the status that all downloads should take. BulkPresenter
 * subscribes this consumer to its view model's bulkActions stream.
 */
package download.presenter.bulk;

import java.util.Objects;

import app.base.data.DownloadFetcher;
import app.viewmodel.ValueHolder;
import app.download.model.DownloadStatus;
import session.tokens.BulkActionEvent;

import io.reactivex.functions.Consumer;

public final class BulkActionConsumer implements Consumer {
    public final BulkPresenter presenter;

    public BulkActionConsumer(BulkPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object obj) {
        // An item that is not a ValueHolder fails this cast with ClassCastException.
        ValueHolder valueHolder = (ValueHolder) obj;
        Objects.requireNonNull(presenter);
        // A null action throws NullPointerException. Each bulk action becomes one BulkActionEvent with
        // its target status, handed to the download manager.
        switch (((BulkAction) valueHolder.value)) {
            case PAUSE_ALL:
                ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new BulkActionEvent(DownloadStatus.PAUSED));
                return;
            // RESUME_ALL targets QUEUED, not a running status.
            case RESUME_ALL:
                ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new BulkActionEvent(DownloadStatus.QUEUED));
                return;
            case CANCEL_ALL:
                ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new BulkActionEvent(DownloadStatus.CANCELLED));
                return;
            // DELETE_ALL targets DELETED, a status that makes BulkPresenter publish the list again
            // when it sees the status event.
            case DELETE_ALL:
                ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new BulkActionEvent(DownloadStatus.DELETED));
                return;
        }
    }
}
