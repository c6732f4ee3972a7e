package download.presenter.bulk;

import android.annotation.SuppressLint;

import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.data.DownloadManager;
import app.base.data.DownloadMappersKt;
import app.base.data.DownloadState;
import app.core.AppComponents;
import app.core.model.events.Event;
import app.download.model.DownloadInfo2;
import app.download.model.DownloadStatus;
import app.download.model.Request2;
import app.viewmodel.UiPort;
import app.viewmodel.observable.ObservableValue;
import download.presenter.DownloadPresenter;
import session.tokens.DownloadStatusEvent;

import kotlin.jvm.internal.Intrinsics;
public class BulkPresenter extends DownloadPresenter<BulkViewModel, BulkStateStore> {
  /**
   * Fixed at construction; null means every download is published.
   */
  public final DownloadStatus filter;

  @SuppressLint("CheckResult")
  @Override
  public void onInitialized() {
    super.onInitialized();
    // Publishing after super.onInitialized means later membership changes are not missed.
    publishItems();
  }

  @SuppressLint("CheckResult")
  @Override
  public void bindView(UiPort view) {
    ((BulkViewModel) view).bulkActions.compose(bindTransformer)
        .subscribe(new BulkActionConsumer(this));
  }

  @SuppressLint("CheckResult")
  @Override
  public void onDownloadEvent(Event o) {
    o.getClass();
    o.hashCode();
    if (o instanceof DownloadStatusEvent) {
      ((DownloadStatusEvent) o).parent.status.toString();
      final DownloadInfo2 changed = ((DownloadStatusEvent) o).parent;
      final List<DownloadInfo2> listed = ((BulkStateStore) observable).downloadsSubject.value;
      // The download as the last published list holds it, when it does.
      final DownloadInfo2 before = listed == null ? null : listed.stream()
          .filter(d -> d.downloadId.equals(changed.downloadId)).findFirst().orElse(null);
      // Adds (a new download starts RESOLVING), deletes and removals trigger a republish, and so
      // does a failed or cancelled resolve, which drops the download from the registry. So does a
      // download that moves to or from a filtered list's status, or, without a filter, a listed
      // download whose status changed (the TV page groups its rows by status); progress alone
      // leaves the last list unchanged.
      if (Arrays.asList(DownloadStatus.RESOLVING, DownloadStatus.ADDED, DownloadStatus.DELETED, DownloadStatus.REMOVED,
          DownloadStatus.FAILED, DownloadStatus.CANCELLED)
          .contains(((DownloadStatusEvent) o).parent.status)
          || listed != null && (filter != null
          ? (changed.status == filter) != (before != null)
          : before != null && before.status != changed.status)) {
        publishItems();
      }
    }
  }

  /**
   * Publish all downloads
   */
  public final void publishItems() {
    final ObservableValue<List<DownloadInfo2>> observableValue =
        ((BulkStateStore) observable).downloadsSubject;

    final DownloadManager downloadManager = (DownloadManager) lifecycle.dataSource.fetcher;

    // publishItems must run off the main thread, so onInitialized and onDownloadEvent must be too.
    downloadManager.assertNotMainThread();

    // 1. create a new list of state
    Iterable items =
        Collections.unmodifiableList(downloadManager.downloadResolver.items);
    Intrinsics.checkNotNullExpressionValue(items, "unmodifiableList(items)");

    ArrayList stateInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (DownloadState state : (Iterable<DownloadState>) items) {
      Intrinsics.checkNotNullParameter(state, "<this>");

      // Builds info from the in-memory state: id, request URL and current status.
      DownloadInfo2.Builder builder = new DownloadInfo2.Builder(state.downloadId,
          state.request.url, state.status);
      Integer errorCode = null;
      // Any error maps to the single REQUEST_NOT_SUCCESSFUL value, whatever its kind.
      if (state.error != null) {
        errorCode = (c.a.a.c_2.REQUEST_NOT_SUCCESSFUL.getValue());
      }

      builder.errorCode = errorCode;
      Request2 request = state.request;
      builder.extras = request.extras;
      builder.headers = request.headers;
      // The original error object is kept alongside the mapped code.
      builder.error = state.error;

      DownloadInfo2 downloadInfo = new DownloadInfo2(builder, null);

      Intrinsics.checkNotNullExpressionValue(downloadInfo, "Builder(\n            dow…e())\n            .build()");

      stateInfos.add(downloadInfo);
    }

    // 2. Get all from Fetch database
    Iterable<Download> downloads = downloadManager.downloadQuery.getAllDownloads();

    // Entries from the download store are mapped separately from the in-memory ones built above.
    ArrayList fetchInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));

    for (Download download1 : downloads) {
      fetchInfos.add(DownloadMappersKt.toDownloadInfo(download1));
    }

    // 3. merge both, filter by status and deliver the new items
    observableValue.setValue((List) CollectionsKt.plus(stateInfos, fetchInfos).stream()
        .filter(new BulkFilterPredicate(this))
        .collect(Collectors.toList()));
  }

  /**
   * Publish the downloads having the given status
   *
   * @param filter filter value
   */
  public BulkPresenter(AppComponents injector, DownloadStatus filter) {
    // Publishes only downloads whose status equals filter.
    super(injector, new BulkViewModel(), new BulkStateStore());
    this.filter = filter;
  }

  /**
   * Publish all downloads
   */
  public BulkPresenter(AppComponents injector) {
    // A null filter makes BulkFilterPredicate pass every download.
    super(injector, new BulkViewModel(), new BulkStateStore());
    this.filter = null;
  }
}
