/*
 * Relays fetch library callbacks to two RxJava subjects by queuing one small task per callback on
 * a private single-thread executor. Every callback queues a StatusEventPoster built from this
 * listener and the download. onStarted also queues a StartedEventPoster, and notifyDownload queues
 * a ResolvingStatusPoster. One worker thread runs all of these tasks one at a time in the order
 * they were submitted, so callbacks arriving on different threads are handled in a single
 * sequence.
 */
package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import session.tokens.StartedSubjectEvent;
import session.tokens.DownloadSubjectEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

/** Forwards fetch callbacks to the update subjects on a single thread. */
public final class DownloadListener implements FetchListener {

  /**
   * A PublishSubject does not replay, so an observer gets only the events emitted after it
   * subscribes. Observers must attach before downloads start or they miss the early events.
   */
  public final Subject<DownloadSubjectEvent> downloadSubject = PublishSubject.create();
  public final Subject<StartedSubjectEvent> startedSubject = PublishSubject.create();
  /**
   * Its one worker runs tasks first in, first out. This queue is what keeps the order of posts
   * across all callbacks and notifyDownload.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public void onStarted(
          final Download download,
          final List<? extends DownloadBlock> downloadBlocks,
          final int totalBlocks) {
    // Status is posted before the start event, and the single executor guarantees that order is kept.
    executor.execute(new StatusEventPoster(this, download));
    executor.execute(new StartedEventPoster(this, download));
  }

  @Override
  public void onProgress(
          final Download download,
          final long etaInMilliSeconds,
          final long downloadedBytesPerSecond) {
    // Progress is an ordinary status update.
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onError(
          final Download download,
          final Error error,
          final Throwable throwable) {
    // Only the download reaches the poster; the error and throwable are dropped here.
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onDownloadBlockUpdated(final Download download, final DownloadBlock downloadBlock, final int totalBlocks) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onAdded(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onCancelled(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onCompleted(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onDeleted(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onPaused(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onRemoved(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onResumed(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onWaitingNetwork(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void onQueued(final Download download, final boolean waitingOnNetwork) {
    executor.execute(new StatusEventPoster(this, download));
  }

  /**
   * Runs on the same executor, so a resolving download's status stays ordered with status posts.
   */
  public void notifyDownload(final DownloadState download) {
    // Takes a DownloadState rather than a fetch Download, so callers can post state without a
    // fetch callback.
    executor.execute(new ResolvingStatusPoster(this, download));
  }
}
