package download.presenter.action;

import android.annotation.SuppressLint;

import app.base.data.DownloadManager;
import app.cache.CachedFile;
import app.core.AppComponents;
import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.DownloadInfo2;
import app.download.model.DownloadStatus;
import app.viewmodel.UiPort;
import download.presenter.DownloadPresenter;
import download.presenter.DownloadUpdate;
import session.tokens.DownloadInfoEvent;
import session.tokens.DownloadStatusEvent;

/**
 * Implement it if you are interested to execute actions on
 * the download ID passed to the constructor
 * <p>
 * WARNING: Do not use it directly to perform any action, use {@link ActionViewModel} instead
 * and observe the results through the {@link ActionResultStore}
 */
public class ActionPresenter extends DownloadPresenter<ActionViewModel, ActionResultStore> {

    /**
     * The one download this presenter acts on; events for any other id are ignored.
     */
    public final DownloadId downloadKey;

    public ActionPresenter(AppComponents injector, DownloadId downloadKey) {
        super(injector, new ActionViewModel(), new ActionResultStore());
        this.downloadKey = downloadKey;
    }

    @Override
    public void onInitialized() {
        // Subscribing before the lookup means a change made after the lookup still reaches
        // onDownloadEvent.
        super.onInitialized();
        /*
         * Publish the current state of the download
         */

        final DownloadInfo2 downloadInfo = (DownloadInfo2) ((DownloadManager) lifecycle.dataSource.fetcher).findById(downloadKey)
                .orElse(null);

        // A card can outlive its download for a moment (a failed or cancelled resolve drops it
        // before the list is published again): it then publishes nothing.
        if (downloadInfo != null) {
            emitResult(downloadInfo, true);
        }
    }

    @Override
    public void bindView(UiPort view) {
        // Any other UiPort throws ClassCastException here.
        final ActionViewModel viewModel = (ActionViewModel) view;
        viewModel.actionEvents.compose(bindTransformer)
                .subscribe(new ActionEventConsumer(this));
    }


    @SuppressLint("CheckResult")
    @Override
    public void onDownloadEvent(Event o) {
        // Throws NullPointerException on a null event.
        o.getClass();
        o.hashCode();
        // Status events publish with the cached file lookup; info events skip it.
        if (o instanceof DownloadStatusEvent) {
            if (((DownloadStatusEvent) o).parent.downloadId.equals(downloadKey)) {
                final DownloadInfo2 downloadInfo2 = ((DownloadStatusEvent) o).parent;
                hashCode();
                DownloadStatus status = downloadInfo2.status;
                downloadInfo2.getDownloaded().orElse(null);
                downloadInfo2.getTotal().orElse(null);
                downloadInfo2.getProgress().orElse(null);
                emitResult(downloadInfo2, true);
            }
        } else if (o instanceof DownloadInfoEvent) {
            if (((DownloadInfoEvent) o).parent.downloadId.equals(downloadKey)) {
                // false skips the cached file lookup, so the update carries no CachedFile.
                emitResult(((DownloadInfoEvent) o).parent, false);
            }
        }
    }

    /**
     * Publishes the download, together with its cached file when requested and completed
     *
     * @param downloadInfo download to publish
     */
    public final void emitResult(DownloadInfo2 downloadInfo, boolean cloud) {

        CachedFile downloadModelInfo = null;

        // The cached file is looked up only when asked for and the download is non-null and
        // completed. Example: a completed download with cloud false still gives a null CachedFile.
        if (cloud && downloadInfo != null && downloadInfo.isCompleted()) {
            downloadModelInfo = (CachedFile) lifecycle.dataSource.getCachedFile(downloadInfo.downloadId)
                    .orElse(null);
        }

        ((ActionResultStore)observable).resultSubject.setValue(new DownloadUpdate(downloadInfo, downloadModelInfo));
    }


}
