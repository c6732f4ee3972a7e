/*
 * Applies one download event to the fetch engine and to the registry of downloads whose URL is
 * still resolving, then republishes the event. Enqueue requests are checked first against the
 * resolving registry and then against downloads fetch already holds. A new request gets a fresh
 * id, a registered and announced DownloadState, and a UrlResolveTask on the cached executor.
 * Retry, resume, cancel, pause, remove and refresh look the download up by id and call fetch
 * through owner's blocking helpers, so run waits for each call before it posts the event.
 */
package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.util.FetchUtils;

import java.util.Collections;
import java.util.UUID;

import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.BaseDownloadRequest;
import app.download.model.DownloadStatus;
import app.download.model.Url;
import app.download.model.events.BulkDownloadEvent;
import app.download.model.events.CancelDownloadEvent;
import app.download.model.events.DownloadCancelledEvent;
import app.download.model.events.DownloadEnqueuedEvent;
import app.download.model.events.DownloadPausedEvent;
import app.download.model.events.DownloadRefreshedEvent;
import app.download.model.events.DownloadResumedEvent;
import app.download.model.events.DownloadRetriedEvent;
import app.download.model.events.EnqueueDownloadEvent;
import app.download.model.events.PauseDownloadEvent;
import app.download.model.events.RefreshDownloadEvent;
import app.download.model.events.ResumeDownloadEvent;
import app.download.model.events.RetryDownloadEvent;
import app.cache.StoreFileId;
import app.core.domain.download.model.events.RemoveDownloadEvent;

public final class DownloadEventHandler implements Runnable {

    public final Event event;
    public final DownloadFetcher owner;

    @Override
    public final void run() {
        if (event instanceof EnqueueDownloadEvent) {
            EnqueueDownloadEvent enqueueEvent = (EnqueueDownloadEvent) event;
            BaseDownloadRequest downloadRequest = enqueueEvent.downloadRequest;
            StoreFileId storeFileId = downloadRequest.storeFileId;
            DownloadState resolving;
            // A store file id, when present, is the only lookup key; the URL is used only without
            // one, so two requests for the same store file under different URLs count as one
            // download.
            if (storeFileId != null) {
                resolving = owner.downloadResolver.findByStoreFileId(storeFileId);
            } else {
                resolving = owner.downloadResolver.findByUrl(new Url(downloadRequest.url));
            }
            // Start only when nothing is resolving for this request or the resolving one was cancelled.
            if (resolving == null || resolving.status == DownloadStatus.CANCELLED) {
                BaseDownloadRequest request = enqueueEvent.downloadRequest;
                StoreFileId requestStoreFileId = request.storeFileId;
                Download download;
                if (requestStoreFileId != null) {
                    download = owner.downloadQuery.findByStoreFileId(requestStoreFileId);
                } else {
                    download = owner.downloadQuery.findByUrl(new Url(request.url));
                }
                // A download fetch already holds is not added twice; it goes to owner.handleStatus
                // instead.
                if (download == null) {
                    BaseDownloadRequest newRequest = enqueueEvent.downloadRequest;
                    // The id exists before URL resolution, so a cancel event can find this
                    // DownloadState by id while the URL is still being resolved.
                    DownloadId downloadId = new DownloadId(UUID.randomUUID().toString());
                    DownloadState resolvingDownload = new DownloadState(downloadId, newRequest);
                    DownloadRegistry registry = owner.downloadResolver;
                    // Registered and announced before the task is submitted, so a cancel arriving
                    // during resolution already finds it in registry.items.
                    registry.items.add(resolvingDownload);
                    registry.updates.notifyDownload(resolvingDownload);
                    owner.cachedExecutor.execute(new UrlResolveTask(newRequest, owner, resolvingDownload, downloadId));
                } else {
                    owner.handleStatus(download);
                }
            }
        } else if (event instanceof DownloadEnqueuedEvent) {
            // nothing to do, only published
        } else if (event instanceof RetryDownloadEvent) {
            // Only downloads found through downloadQuery are retried; an unknown id does nothing
            // beyond the post at the end.
            Download download = owner.downloadQuery.findByDownloadId(((RetryDownloadEvent) event).download.downloadId);
            if (download != null) {
                owner.blockingFirst(owner.fetch.retry(download.getId()).asObservable());
            }
        } else if (event instanceof DownloadRetriedEvent) {
            // nothing to do, only published
        } else if (event instanceof ResumeDownloadEvent) {
            Download download = owner.downloadQuery.findByDownloadId(((ResumeDownloadEvent) event).download.downloadId);
            if (download != null) {
                owner.blockingFirst(owner.fetch.resume(download.getId()).asObservable());
            }
        } else if (event instanceof DownloadResumedEvent) {
            // nothing to do, only published
        } else if (event instanceof CancelDownloadEvent) {
            CancelDownloadEvent cancelEvent = (CancelDownloadEvent) event;
            // Cancel checks the resolving registry first: removing the state means
            // ResolvedDownloadEnqueuer later finds nothing under this id and queues nothing. Fetch
            // is asked to cancel only when no resolving entry exists.
            DownloadState resolvingDownload = owner.downloadResolver.findById(cancelEvent.download.downloadId);
            if (resolvingDownload != null) {
                DownloadRegistry registry = owner.downloadResolver;
                resolvingDownload.status = DownloadStatus.CANCELLED;
                registry.items.remove(resolvingDownload);
                registry.updates.notifyDownload(resolvingDownload);
            } else {
                Download download = owner.downloadQuery.findByDownloadId(cancelEvent.download.downloadId);
                if (download != null) {
                    owner.blockingFirst(owner.fetch.cancel(download.getId()).asObservable());
                }
            }
        } else if (event instanceof DownloadCancelledEvent) {
            // nothing to do, only published
        } else if (event instanceof PauseDownloadEvent) {
            Download download = owner.downloadQuery.findByDownloadId(((PauseDownloadEvent) event).download.downloadId);
            if (download != null) {
                owner.blockingFirst(owner.fetch.pause(download.getId()).asObservable());
            }
        } else if (event instanceof RemoveDownloadEvent) {
            // Unlike cancel, remove does not consult the resolving registry; only downloads found
            // through downloadQuery are deleted.
            Download download = owner.downloadQuery.findByDownloadId(((RemoveDownloadEvent) event).download.downloadId);
            if (download != null) {
                owner.blockingFirst(owner.fetch.delete(download.getId()).asObservable());
            }
        } else if (event instanceof DownloadPausedEvent) {
            // nothing to do, only published
        } else if (event instanceof RefreshDownloadEvent) {
            // Refresh changes nothing in fetch; it hands the stored download to owner.handleStatus
            // again.
            Download download = owner.downloadQuery.findByDownloadId(((RefreshDownloadEvent) event).download.downloadId);
            if (download != null) {
                owner.handleStatus(download);
            }
        } else if (event instanceof DownloadRefreshedEvent) {
            // nothing to do, only published
        } else if (event instanceof BulkDownloadEvent) {
            // The action is chosen by enum ordinal, so reordering the enum's constants changes
            // which branch runs. Any ordinal other than 2, 4, 6 or 9 throws, and the event is then
            // not posted.
            switch (((BulkDownloadEvent) event).action.ordinal()) {
                case 2:
                    for (Download download : owner.downloadQuery.getAllDownloads()) {
                        // Downloads are resumed one at a time, skipping any that FetchUtils says
                        // cannot resume; the pause case filters the same way.
                        if (FetchUtils.canResumeDownload(download)) {
                            owner.blockingFirst(owner.fetch.resume(download.getId()).asObservable());
                        }
                    }
                    break;
                case 4:
                    for (Download download : owner.downloadQuery.getAllDownloads()) {
                        if (FetchUtils.canPauseDownload(download)) {
                            owner.blockingFirst(owner.fetch.pause(download.getId()).asObservable());
                        }
                    }
                    break;
                case 6:
                    // Cancel-all leaves the resolving registry untouched, unlike delete-all below.
                    owner.blockingList(owner.fetch.cancelAll().asObservable());
                    break;
                case 9:
                    owner.blockingList(owner.fetch.deleteAll().asObservable());
                    // Downloads that are still resolving are not known to fetch and get cancelled here.
                    for (DownloadState resolvingDownload : Collections.unmodifiableList(owner.downloadResolver.items)) {
                        DownloadRegistry registry = owner.downloadResolver;
                        resolvingDownload.status = DownloadStatus.CANCELLED;
                        registry.items.remove(resolvingDownload);
                        registry.updates.notifyDownload(resolvingDownload);
                    }
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        // Reached after every branch that returns normally, including the pass-through ones, so
        // subscribers see an event only after its blocking fetch calls have finished.
        owner.eventPublisher.post(event);
    }

    public DownloadEventHandler(Event event, DownloadFetcher owner) {
        this.event = event;
        this.owner = owner;
    }

}
