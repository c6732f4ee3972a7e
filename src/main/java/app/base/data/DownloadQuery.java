/*
 * Looks up downloads known to RxFetch by download id, URL or store file id. Each finder calls
 * getAllDownloads, which blocks the calling thread until the first list from the fetch observable
 * arrives. It then scans that list in order and returns the first match, or null when nothing
 * matches.
 */
package app.base.data;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2rx.RxFetch;

import app.cache.StoreFileId;
import app.download.model.DownloadId;
import app.download.model.Url;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.BlockingFirstObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public final class DownloadQuery {

  public final RxFetch fetch;

  public DownloadQuery(RxFetch rxFetch) {
    this.fetch = rxFetch;
  }

  public final Download findByDownloadId(final DownloadId downloadId) {
    return getAllDownloads().stream()
        .filter(
            x -> {
              // A missing extra falls back to "", which counts as blank, so one download without
              // an id makes the whole search throw, even when a later entry would match.
              final String id = x.getExtras().getString("KEY_DOWNLOAD_ID", "");
              // every download is expected to carry its id
              if (kotlin.text.StringsKt.isBlank(id)) {
                throw new IllegalStateException();
              }
              return new DownloadId(id).equals(downloadId);
            })
        .findFirst()
        .orElse(null);
  }

  /**
   * Matches only downloads without a store file id: a download of the same URL that carries
   * KEY_STORE_FILE_ID is skipped.
   */
  public final Download findByUrl(final Url url) {
    return getAllDownloads().stream()
        .filter(
            x ->
                x.getUrl().equals(url.url)
                    && x.getExtras().getString("KEY_STORE_FILE_ID", "").equals(""))
        .findFirst()
        .orElse(null);
  }

  public final Download findByStoreFileId(final StoreFileId storeFileId) {
    return getAllDownloads().stream()
        .filter(
            x ->
                x.getExtras().getString("KEY_STORE_FILE_ID", "").equals(storeFileId.id))
        .findFirst()
        .orElse(null);
  }

  public final List<Download> getAllDownloads() {
    final Observable<List<Download>> downloads = fetch.getDownloads().asObservable();
    final Scheduler scheduler = Schedulers.io();
    // Both subscription and delivery run on the io scheduler, while blockingGet below parks the
    // caller until the first emission.
    final Observable scheduled = downloads.subscribeOn(scheduler).observeOn(scheduler);
    final BlockingFirstObserver subscriber = new BlockingFirstObserver();
    scheduled.subscribe(subscriber);
    final Object first = subscriber.blockingGet();
    // A null first value becomes an empty list, so the finders return null instead of failing.
    return (List<Download>) (first != null ? first : Collections.emptyList());
  }
}
