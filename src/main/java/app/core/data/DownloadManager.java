/*
 * Maps download commands onto events passed to the fetcher's handleEvent, choosing each event from
 * the current download state found through the fetcher's queries. Most commands look up the
 * download by id, test one capability such as canPause, and send either the action event or a
 * failure event carrying only the id. getFile turns a completed download into a CachedFile with a
 * resolved MIME type, and several wrapper methods delegate to getFile, getDownloadInfo and remove.
 * The constructor subscribes forwarders, each given this manager, to the listener's started and
 * download subjects.
 */
package app.core.data;

import android.webkit.MimeTypeMap;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

import java.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLConnection;
import java.util.Objects;

import app.base.data.DownloadFetcher;
import app.base.data.DownloadListener;
import app.base.data.DownloadMappersKt;
import app.base.data.DownloadState;
import app.cache.CachedFile;
import app.cache.StoreFileId;
import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.BaseDownloadInfo;
import app.download.model.BaseDownloadRequest;
import app.download.model.Url;
import app.download.model.events.CancelDownloadEvent;
import app.core.domain.download.model.events.DuplicateRequestEvent;
import app.core.domain.download.model.events.EnqueueRequestEvent;
import app.core.domain.download.model.events.PauseDownloadEvent;
import app.core.domain.download.model.events.PauseFailedEvent;
import app.core.domain.download.model.events.RemoveDownloadEvent;
import app.core.domain.download.model.events.RemoveFailedEvent;
import app.core.domain.download.model.events.ResumeDownloadEvent;
import app.core.domain.download.model.events.ResumeFailedEvent;
import app.core.domain.download.model.events.RetryDownloadEvent;
import app.core.domain.download.model.events.RetryFailedEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns download commands into events for the fetcher. Every method casts the fetcher to
 * app.base.data.DownloadFetcher.
 */
public class DownloadManager {

    public final Fetcher fetcher;

    public DownloadManager(final Fetcher fetcher, final DownloadListener downloadListener) {
        this.fetcher = fetcher;
        // fetcher is assigned before subscribing, so it is already set if a subject delivers an
        // event during subscribe.
        downloadListener.startedSubject.subscribe(new StartedEventForwarder(this));
        downloadListener.downloadSubject.subscribe(new UpdateEventForwarder(this));
    }

    /**
     * Yields a file only when a download with this id exists, has status COMPLETED and its file
     * still exists on disk; each other case gives an empty Optional. Any failure, including an
     * IOException from opening the file, reaches the caller unwrapped through rethrow.
     */
    public Optional<CachedFile> getFile(final DownloadId downloadId) {
        try {
            final DownloadFetcher manager = (DownloadFetcher) fetcher;
            Objects.requireNonNull(manager);
            Intrinsics.checkNotNullParameter(downloadId, "downloadId");
            // Callers must be off the main thread; the assertion runs before any query.
            manager.assertNotMainThread();

            final Download task = manager.downloadQuery
                    .findByDownloadId(downloadId);

            final Optional<CachedFile> cacheItem;
            final String expression;

            if (task == null || task.getStatus() != Status.COMPLETED) {
                cacheItem = Optional.empty();
                expression = "empty()";
            } else {
                final File file = new File(task.getFile());

                if (file.exists()) {
                    final String downloadedFileName = file.getName();
                    final String fileName = file.getName();
                    int index = fileName.lastIndexOf(".");
                    // Example: for "clip.tar.MP4" lastIndexOf finds the final dot, giving ".MP4";
                    // a name with no dot gives an empty extension.
                    String fileExtension = (index == -1) ? "" : fileName.substring(index);

                    //Remove the leading dot
                    if (fileExtension.startsWith(".")) {
                        // ".MP4" becomes "MP4" here and is lowercased to "mp4" for the lookup
                        // below.
                        fileExtension = fileExtension.substring(1);
                    }

                    // The extension lookup runs first and the content check below runs only when
                    // it finds nothing.
                    MimeTypeMap mime = MimeTypeMap.getSingleton();

                    //Try to resolve the mime type based on the file extension
                    String mimeType = mime.getMimeTypeFromExtension(fileExtension.toLowerCase());

                    //Mime type could not be resolved based on the file extension, so let's try another method
                    if (mimeType == null || mimeType.isEmpty()) {
                        // The stream is closed by try-with-resources; guessContentTypeFromStream
                        // may return null, and that null is then stored in the CachedFile.
                        try (final FileInputStream inputStream = new FileInputStream(file)) {
                            mimeType = URLConnection.guessContentTypeFromStream(inputStream);
                        }
                    }

                    cacheItem = Optional.of(new CachedFile(downloadedFileName, file, mimeType));
                    expression = "of(\n                    \u2026      )\n                )";
                } else {
                    cacheItem = Optional.empty();
                    expression = "empty()";
                }
            }

            // The expression string only labels the value in the NullPointerException message if
            // the check fails; Optional.of and Optional.empty do not return null.
            Intrinsics.checkNotNullExpressionValue(cacheItem, expression);
            return cacheItem;
        } catch (final Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler the method
            // ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Sends DuplicateRequestEvent when a download for the same URL exists and is not finished,
     * otherwise EnqueueRequestEvent, so an unknown or finished URL is queued again.
     */
    public void enqueue(final BaseDownloadRequest request) {
        final Fetcher fetcher = this.fetcher;

        final Url url = new Url(request.url);

        final DownloadFetcher manager = (DownloadFetcher) fetcher;
        Objects.requireNonNull(manager);
        Intrinsics.checkNotNullParameter(url, "url");
        // Like getFile, this must run off the main thread; unlike getFile it has no catch, so
        // failures propagate as thrown.
        manager.assertNotMainThread();

        final DownloadState resolvingTask = manager
                .downloadResolver
                .findByUrl(url);

        final Optional<BaseDownloadInfo> existingDownload;
        final String expression;

        //First step is to check if the task is currently being resolved by the resolver
        if (resolvingTask != null) {
            Intrinsics.checkNotNullParameter(resolvingTask, "<this>");
            // The resolver's entry wins over the stored download, so a URL still being resolved is
            // judged by the resolver's status, id, request data and error.
            final BaseDownloadInfo.Builder builder = new BaseDownloadInfo.Builder(
                    resolvingTask.downloadId, resolvingTask.request.url, resolvingTask.status);
            builder.progress = resolvingTask.error != null
                    ? Integer.valueOf(Error.REQUEST_NOT_SUCCESSFUL.getValue())
                    : null;
            final BaseDownloadRequest resolvingRequest = resolvingTask.request;
            builder.storeFileId = resolvingRequest.storeFileId;
            builder.metadata = resolvingRequest.metadata;
            builder.error = resolvingTask.error;
            final BaseDownloadInfo resolvingDownload = new BaseDownloadInfo(builder);
            Intrinsics.checkNotNullExpressionValue(resolvingDownload, "Builder(\n            dow\u2026e())\n            .build()");
            existingDownload = Optional.of(resolvingDownload);
            expression = "of(resolvingTask.toDownload())";
        } else {
            // Consulted only when the resolver has no entry for this URL.
            final Download download = manager
                    .downloadQuery
                    .findByUrl(url);

            if (download != null) {
                existingDownload = Optional
                        .of(DownloadMappersKt.toDownloadInfo(download));
                expression = "of(download.toDownload())";
            } else {
                existingDownload = Optional.empty();
                expression = "empty()";
            }
        }

        Intrinsics.checkNotNullExpressionValue(existingDownload, expression);

        final Event event;

        // Example: a match that is still running is not finished and gives DuplicateRequestEvent;
        // a finished match, or no match at all, gives EnqueueRequestEvent.
        if (existingDownload.isPresent() && !existingDownload.get()
                .isFinished()) {
            event = new DuplicateRequestEvent(request);
        } else {
            event = new EnqueueRequestEvent(request);
        }

        ((DownloadFetcher) this.fetcher).handleEvent(event);
    }

    /**
     * Looks up by id; when the download is missing or canResume is false, ResumeFailedEvent
     * carries only the id, so handlers get no download info in that case.
     */
    public void resume(final DownloadId downloadId) {
        final Fetcher fetcher = this.fetcher;
        final Optional<BaseDownloadInfo> downloadInfoQueryResult = ((DownloadFetcher) fetcher).findById(downloadId);
        final Event event;

        if (downloadInfoQueryResult.isPresent() && downloadInfoQueryResult.get()
                .canResume()) {
            event = new ResumeDownloadEvent(downloadInfoQueryResult.get());
        } else {
            event = new ResumeFailedEvent(downloadId);
        }

        ((DownloadFetcher) fetcher).handleEvent(event);
    }

    /**
     * Same pattern as resume, gated by canPause and failing with PauseFailedEvent.
     */
    public void pause(final DownloadId downloadId) {
        final Fetcher fetcher = this.fetcher;
        final Optional<BaseDownloadInfo> downloadInfoQueryResult = ((DownloadFetcher) fetcher).findById(downloadId);
        final Event event;

        if (downloadInfoQueryResult.isPresent() && downloadInfoQueryResult.get()
                .canPause()) {
            event = new PauseDownloadEvent(downloadInfoQueryResult.get());
        } else {
            event = new PauseFailedEvent(downloadId);
        }

        ((DownloadFetcher) fetcher).handleEvent(event);
    }

    /**
     * Delegates directly, with no main-thread assertion, unlike getFile and enqueue.
     */
    public Optional<BaseDownloadInfo> getDownloadInfo(final StoreFileId storeFileId) {
        return ((DownloadFetcher) this.fetcher).findByStoreFileId(storeFileId);
    }

    /**
     * Same pattern as resume, gated by canRetry and failing with RetryFailedEvent.
     */
    public void retry(final DownloadId downloadId) {
        final Fetcher fetcher = this.fetcher;
        final Optional<BaseDownloadInfo> downloadInfoQueryResult = ((DownloadFetcher) fetcher).findById(downloadId);
        final Event event;

        if (downloadInfoQueryResult.isPresent() && downloadInfoQueryResult.get()
                .canRetry()) {
            event = new RetryDownloadEvent(downloadInfoQueryResult.get());
        } else {
            event = new RetryFailedEvent(downloadId);
        }

        ((DownloadFetcher) fetcher).handleEvent(event);

    }

    /**
     * Same pattern as resume, gated by canRemove and failing with RemoveFailedEvent; delete and
     * deleteDownload both go through here.
     */
    public void remove(final DownloadId downloadId) {

        final Fetcher fetcher = this.fetcher;
        final Optional<BaseDownloadInfo> downloadInfoQueryResult = ((DownloadFetcher) fetcher).findById(downloadId);
        final Event event;

        if (downloadInfoQueryResult.isPresent() && downloadInfoQueryResult.get()
                .canRemove()) {
            event = new RemoveDownloadEvent(downloadInfoQueryResult.get());
        } else {
            event = new RemoveFailedEvent(downloadId);
        }

        ((DownloadFetcher) fetcher).handleEvent(event);
    }

    /**
     * Emits CancelDownloadEvent with the current info when the download can be cancelled.
     */
    public void cancel(final DownloadId downloadId) {
        // Unlike the other commands, a missing or non-cancellable download sends no event at all,
        // so callers get no failure signal.
        final Optional<BaseDownloadInfo> download = fetcher.findById(downloadId);
        if (download.isPresent() && download.get().canCancel()) {
            ((DownloadFetcher) fetcher).handleEvent(new CancelDownloadEvent(download.get()));
        }
    }

    /** Deletes the download and its file, as remove does. */
    public void delete(final DownloadId downloadId) {
        remove(downloadId);
    }

    /** The download of the store file, as getDownloadInfo finds it. */
    public Optional<BaseDownloadInfo> findDownload(final StoreFileId storeFileId) {
        return getDownloadInfo(storeFileId);
    }

    /** The finished download's file, as getFile finds it. */
    public Optional<CachedFile> findCachedFile(final DownloadId downloadId) {
        return getFile(downloadId);
    }

    /** The finished download's file, as getFile finds it. */
    public Optional<CachedFile> getCachedFile(final DownloadId downloadId) {
        return getFile(downloadId);
    }

    /**
     * Removes the download as remove does, then deletes its file when deleteFile is set. The work
     * runs on the fetcher's executor, so this may be called from the main thread.
     */
    public void deleteDownload(final BaseDownloadInfo download, final CachedFile file, final boolean deleteFile) {
        ((DownloadFetcher) fetcher).cachedExecutor.execute(() -> {
            // remove runs inside the task, so its lookup and event happen on the executor thread;
            // the file is deleted only after remove has passed its event to handleEvent.
            remove(download.downloadId);
            if (deleteFile) {
                file.file.delete();
            }
        });
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged,
        // checked or not; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
