/*
 * Answers download lookups and carries out download commands through fetch, blocking the calling
 * thread on each Rx result. blockingFirst and blockingList do the blocking, and both subscribe and
 * observe on Schedulers.io(). Lookups ask downloadResolver first, which is built on the same
 * DownloadListener, and fall back to downloadQuery over fetch. handleEvent queues each event as a
 * DownloadEventHandler on singleThreadExecutor. handleStatus picks retry, resume, re-enqueue or
 * nothing from a download's Status. enqueue maps fetch's enqueue result through a RequestMapper
 * that holds this fetcher.
 */
package app.base.data;

import android.content.Context;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2rx.Convertible;
import com.tonyodev.fetch2rx.RxFetch;

import app.core.data.Fetcher;
import app.cache.StoreFileId;
import app.core.model.events.Event;
import app.download.model.DownloadId;
import app.download.model.DownloadInfo;
import app.download.model.BaseDownloadInfo;
import app.download.model.BaseDownloadRequest;
import app.events.EventSink;
import app.base.prefs.PrefsStore;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.observers.BlockingFirstObserver;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetcher backed by fetch. Tasks held in downloadResolver take precedence over what fetch reports.
 * Every lookup here blocks, so callers must stay off the main thread.
 */
public final class DownloadFetcher implements Fetcher {

  /**
   * Used for enqueue, retry, resume and delete, and also handed to downloadQuery.
   */
  public final RxFetch fetch;
  public final EventSink eventPublisher;
  public final File downloadRoot;
  /**
   * Shared with downloadResolver, which is built from it in the constructor.
   */
  public final DownloadListener downloadUpdates;

  public final PrefsStore settings;
  /**
   * One worker thread, so events are handled one at a time in the order they were submitted.
   */
  public final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
  public final ExecutorService cachedExecutor = Executors.newCachedThreadPool();
  /**
   * Its entries take precedence over downloadQuery in both find methods.
   */
  public final DownloadRegistry downloadResolver;

  public final DownloadQuery downloadQuery;

  public DownloadFetcher(
      Context application,
      final RxFetch fetch,
      final EventSink eventPublisher,
      final File downloadRoot,
      final DownloadListener downloadUpdates,
      final PrefsStore settings) {
    this.fetch = fetch;
    this.eventPublisher = eventPublisher;
    this.downloadRoot = downloadRoot;
    this.downloadUpdates = downloadUpdates;
    this.settings = settings;
    // Both helpers are created here from the constructor's arguments, so each instance has its own
    // registry and query.
    this.downloadResolver = new DownloadRegistry(downloadUpdates);
    this.downloadQuery = new DownloadQuery(fetch);
  }

  /** Enqueues the request and blocks until the resulting download is available. */
  public Download enqueue(final Request request) {
    final Observable requests = fetch.enqueue(request).asObservable();
    // The mapper gets this fetcher so that it can call back into it while mapping each enqueued
    // request.
    final RequestMapper mapper = new RequestMapper(this);
    // RxJava's default prefetch size, passed on as the flat-map's buffer size.
    final int bufferSize = Observable.bufferSize();
    // Argument checks for the flat-map below; Integer.MAX_VALUE places no cap on concurrently
    // mapped requests.
    ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
    // flat-maps every enqueued request to its download
    final Observable downloads;
    // When the source's value can be read directly through call(), the general flat-map is
    // skipped. A null value must not reach the mapper, so it takes the empty Observable instead.
    if (requests instanceof ScalarCallable) {
      // call() yields the single value at once, with no subscription.
      final Object value = ((ScalarCallable) requests).call();
      if (value == null) {
        downloads = Observable.empty();
      } else {
        // scalarXMap applies the mapper to that one value lazily, when subscribed.
        downloads = ObservableScalarXMap.scalarXMap(value, mapper);
      }
    } else {
      downloads = new ObservableFlatMap<>(requests, mapper, false, Integer.MAX_VALUE, bufferSize);
    }
    // Blocks the calling thread until the first download arrives; throws NoSuchElementException if
    // none does.
    return blockingFirst(downloads);
  }

  /** Hands the event to the single-threaded executor. */
  @Override
  public void handleEvent(final Event event) {
    // Checked here as well, even though the work itself runs on singleThreadExecutor.
    assertNotMainThread();
    // Returns at once. The handler reads this fetcher's state later, on the executor's single
    // thread.
    singleThreadExecutor.execute(new DownloadEventHandler(event, this));
  }

  @Override
  public Optional<BaseDownloadInfo> findById(final DownloadId downloadId) {
    // Fails fast, since the fallback query blocks on fetch.
    assertNotMainThread();
    // Null when the registry holds no task for the id.
    final DownloadState resolvingTask = downloadResolver.findById(downloadId);

    final Optional<BaseDownloadInfo> result;
    if (resolvingTask != null) {
      // Built from the registry's own id, URL and status, not from anything fetch has stored.
      final BaseDownloadInfo.Builder builder =
          new BaseDownloadInfo.Builder(
              resolvingTask.downloadId,
              resolvingTask.request.url,
              resolvingTask.status);
      // Any recorded error is reported as REQUEST_NOT_SUCCESSFUL, whatever its actual cause.
      builder.errorCode =
          resolvingTask.error != null
              ? Integer.valueOf(Error.REQUEST_NOT_SUCCESSFUL.getValue())
              : null;
      final BaseDownloadRequest request = resolvingTask.request;
      builder.storeFileId = request.storeFileId;
      builder.error = resolvingTask.error;
      result = Optional.of(new DownloadInfo(builder, null));
    } else {
      // Only reached when the registry has no entry. The result is empty when fetch does not know
      // the id either.
      final Download download = downloadQuery.findByDownloadId(downloadId);
      result = download != null ? Optional.of(DownloadMappersKt.toDownloadInfo(download)) : Optional.empty();
    }
    return result;
  }

  /**
   * Same lookup order as findById, keyed by store file id.
   */
  @Override
  public Optional<BaseDownloadInfo> findByStoreFileId(final StoreFileId storeFileId) {
    assertNotMainThread();
    // Null when the registry holds no task for this store file id.
    final DownloadState resolvingTask = downloadResolver.findByStoreFileId(storeFileId);

    final Optional<BaseDownloadInfo> result;
    if (resolvingTask != null) {
      final BaseDownloadInfo.Builder builder =
          new BaseDownloadInfo.Builder(
              resolvingTask.downloadId,
              resolvingTask.request.url,
              resolvingTask.status);
      // Same error mapping as findById: any error becomes REQUEST_NOT_SUCCESSFUL.
      builder.errorCode =
          resolvingTask.error != null
              ? Integer.valueOf(Error.REQUEST_NOT_SUCCESSFUL.getValue())
              : null;
      final BaseDownloadRequest request = resolvingTask.request;
      builder.storeFileId = request.storeFileId;
      builder.error = resolvingTask.error;
      result = Optional.of(new DownloadInfo(builder, null));
    } else {
      // Fallback to fetch, keyed by store file id.
      final Download download = downloadQuery.findByStoreFileId(storeFileId);
      result = download != null ? Optional.of(DownloadMappersKt.toDownloadInfo(download)) : Optional.empty();
    }
    return result;
  }

  /**
   * FAILED and CANCELLED are retried and PAUSED is resumed. NONE, ADDED, REMOVED and DELETED are
   * rejected, and COMPLETED is acted on only when its file is gone. Every other state is left
   * alone.
   */
  public void handleStatus(final Download download) {
    // Stays null in the branches that have no fetch call to wait for.
    final Convertible<Download> fetchObservable;
    if (download.getStatus() == Status.FAILED || download.getStatus() == Status.CANCELLED) {
      // retry
      fetchObservable = fetch.retry(download.getId());
    } else if (download.getStatus() == Status.PAUSED) { // resume paused download
      fetchObservable = fetch.resume(download.getId());
    } else if (download.getStatus() == Status.NONE
        || download.getStatus() == Status.ADDED
        || download.getStatus() == Status.REMOVED
        || download.getStatus() == Status.DELETED) {
      // Thrown without a message, for states where no task is in progress or it has been removed.
      throw new IllegalStateException();
    } else if (download.getStatus() == Status.COMPLETED) {
      fetchObservable = null;
      // A task may be considered completed while its file is missing on disk.
      if (!new File(download.getFile()).exists()) {
        // re-enqueue
        blockingFirst(fetch.delete(download.getId()).asObservable());
        // Blocks a second time until fetch reports the new download.
        enqueue(download.getRequest());
      }
    } else {
      fetchObservable = null;
      // nothing to do here
    }

    // Waits for retry or resume to finish. The returned Download is not used.
    if (fetchObservable != null) {
      blockingFirst(fetchObservable.asObservable());
    }
  }

  /**
   * Subscribes and observes on the same scheduler, then waits for the first item. A null item
   * becomes NoSuchElementException, so callers never receive null.
   */
  public Download blockingFirst(final Observable<Download> downloadObservable) {
    // The subscription runs on an io thread, while the caller still blocks until blockingGet
    // returns.
    final Scheduler scheduler = Schedulers.io();
    final Observable<Download> scheduled = downloadObservable.subscribeOn(scheduler).observeOn(scheduler);
    final BlockingFirstObserver subscriber = new BlockingFirstObserver();
    scheduled.subscribe(subscriber);
    // Waits for the first item or for completion. An error from the source is rethrown here.
    final Object first = subscriber.blockingGet();
    // A source that completes without an item ends here.
    if (first == null) {
      throw new NoSuchElementException();
    }
    return (Download) first;
  }

  /**
   * Same blocking pattern as blockingFirst, for list-valued sources.
   */
  public List<Download> blockingList(final Observable<List<Download>> downloadObservable) {
    final Scheduler scheduler = Schedulers.io();
    final Observable<List<Download>> scheduled = downloadObservable.subscribeOn(scheduler).observeOn(scheduler);
    final BlockingFirstObserver subscriber = new BlockingFirstObserver();
    scheduled.subscribe(subscriber);
    final Object first = subscriber.blockingGet();
    if (first == null) {
      throw new NoSuchElementException();
    }
    // Unchecked cast: the first emitted value is returned as the list itself.
    return (List<Download>) first;
  }

  public void assertNotMainThread() {
    // Comparing loopers identifies the main thread without needing a Context.
    final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
    // Runs before any blocking call, so a misuse shows up at once instead of as a frozen UI.
    if (isMainThread) {
      throw new IllegalStateException("Must not be invoked from the main thread.");
    }
  }
}
