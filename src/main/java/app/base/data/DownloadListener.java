package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlock;

import session.tokens.TokenRecordH;
import session.tokens.TokenRecordO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
/** Forwards fetch callbacks to the update subjects on a single thread. */
public final class DownloadListener implements c.a.a.j_2 {

  public final Subject<TokenRecordO> downloadSubject = PublishSubject.create();
  public final Subject<TokenRecordH> blockSubject = PublishSubject.create();
  /**
   * A single worker thread keeps posts for each download in the order the callbacks arrived.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public void a(
          final Download download,
          final List<? extends DownloadBlock> downloadBlocks,
          final int totalBlocks) {
    // Status is posted before completion, and the single executor guarantees that order is kept.
    executor.execute(new StatusEventPoster(this, download));
    executor.execute(new CompletedEventPoster(this, download));
  }

  @Override
  public void b(
          final Download download,
          final long etaInMilliSeconds,
          final long downloadedBytesPerSecond) {
    // Progress is an ordinary status update.
    executor.execute(new StatusEventPoster(this, download));
  }

  /**
   * Posts status only. The error code and throwable are not forwarded.
   */
  @Override
  public void c(
          final Download download,
          final c.a.a.c_2 error,
          final Throwable throwable) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void d(final Download download, final DownloadBlock downloadBlock, final int totalBlocks) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void e(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void h(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void j(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void m(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void n(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void s(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void v(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void x(final Download download) {
    executor.execute(new StatusEventPoster(this, download));
  }

  @Override
  public void y(final Download download, final boolean waitingOnNetwork) {
    executor.execute(new StatusEventPoster(this, download));
  }

  /**
   * Runs on the same executor, so error notifications stay ordered with status posts.
   */
  public void notifyDownload(final DownloadState download) {
    executor.execute(new DownloadErrorNotifier(this, download));
  }
}
