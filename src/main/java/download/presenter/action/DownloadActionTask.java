package download.presenter.action;

import java.util.Optional;

import java.util.Objects;

import app.base.data.DownloadManager;
import app.download.model.DownloadInfo2;
import app.viewmodel.ValueHolder;
import session.tokens.RestartDownloadByIdEvent;
import session.tokens.RestartDownloadEvent;

/**
 * One queued action on the presenter's download, run through runInBackground by
 * ActionEventConsumer.
 */
public final class DownloadActionTask implements Runnable {
    public final ActionPresenter presenter;
    public final ValueHolder valueHolder;

    public DownloadActionTask(ActionPresenter actionViewModel, ValueHolder actionValueHolder) {
        this.presenter = actionViewModel;
        this.valueHolder = actionValueHolder;
    }

    public final void run() {
        ActionPresenter actionViewModel = this.presenter;
        ValueHolder valueHolder = this.valueHolder;
        Objects.requireNonNull(actionViewModel);
        // A null value throws NullPointerException here, since switching on a null enum is not
        // allowed.
        switch (((DownloadAction) valueHolder.value)) {
            case RESTART:
                // An active download restarts from its full info; an absent or inactive one
                // restarts by id alone, so RESTART always sends an event.
                Optional find = ((DownloadManager) actionViewModel.components.dataSource.fetcher).findById(actionViewModel.downloadKey);
                if (find.isPresent() && ((DownloadInfo2) find.get()).isActive()) {
                    ((DownloadManager) actionViewModel.components.dataSource.fetcher).handleEvent(new RestartDownloadEvent((DownloadInfo2) find.get()));
                    return;
                } else {
                    ((DownloadManager) actionViewModel.components.dataSource.fetcher).handleEvent(new RestartDownloadByIdEvent(actionViewModel.downloadKey));
                    return;
                }
            case PAUSE:
                actionViewModel.components.dataSource.pause(actionViewModel.downloadKey);
                return;
            case RESUME:
                actionViewModel.components.dataSource.resume(actionViewModel.downloadKey);
                return;
            case CANCEL:
                actionViewModel.components.dataSource.cancel(actionViewModel.downloadKey);
                return;
            case DELETE:
                actionViewModel.components.dataSource.delete(actionViewModel.downloadKey);
                return;
            // Reached only if DownloadAction gains a constant without a branch here; that action
            // then does nothing.
            default:
                return;
        }
    }
}
