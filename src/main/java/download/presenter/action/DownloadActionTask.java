/*
 * Runnable that applies one DownloadAction to the presenter's downloadKey. ActionEventConsumer
 * builds one for each UI action. It reads the presenter's components and key only when it runs,
 * not when it is built. RESTART chooses a restart event and sends it to the fetcher, and the other
 * four actions call the matching data-source method.
 */
package download.presenter.action;

import java.util.Optional;

import java.util.Objects;

import app.base.data.DownloadFetcher;
import app.download.model.BaseDownloadInfo;
import app.viewmodel.ValueHolder;
import session.tokens.RestartDownloadByIdEvent;
import session.tokens.RestartDownloadEvent;

public final class DownloadActionTask implements Runnable {
    public final ActionPresenter presenter;
    public final ValueHolder valueHolder;

    public DownloadActionTask(ActionPresenter presenter, ValueHolder valueHolder) {
        this.presenter = presenter;
        this.valueHolder = valueHolder;
    }

    public final void run() {
        Objects.requireNonNull(presenter);
        // Unboxes the holder's value: a null action makes the switch throw NullPointerException,
        // and a value that is not a DownloadAction throws ClassCastException.
        switch (((DownloadAction) valueHolder.value)) {
            case RESTART:
                // A retriable download restarts from its full info; an absent or other one
                // restarts by id alone, so RESTART always sends an event.
                Optional download = ((DownloadFetcher) presenter.components.dataSource.fetcher).findById(presenter.downloadKey);
                if (download.isPresent() && ((BaseDownloadInfo) download.get()).canRetry()) {
                    ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new RestartDownloadEvent((BaseDownloadInfo) download.get()));
                    return;
                } else {
                    ((DownloadFetcher) presenter.components.dataSource.fetcher).handleEvent(new RestartDownloadByIdEvent(presenter.downloadKey));
                    return;
                }
            // PAUSE, RESUME, CANCEL and DELETE each pass the same key straight to the data source
            // and return. Nothing here checks that the download still exists.
            case PAUSE:
                presenter.components.dataSource.pause(presenter.downloadKey);
                return;
            case RESUME:
                presenter.components.dataSource.resume(presenter.downloadKey);
                return;
            case CANCEL:
                presenter.components.dataSource.cancel(presenter.downloadKey);
                return;
            case DELETE:
                presenter.components.dataSource.delete(presenter.downloadKey);
                return;
            default:
                return;
        }
    }
}
