package download.presenter.bulk;

import android.annotation.SuppressLint;

import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.data.DownloadFetcher;
import app.base.data.DownloadMappersKt;
import app.base.data.DownloadState;
import app.core.AppComponents;
import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.BaseDownloadRequest;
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
  public void onDownloadEvent(Event event) {
    event.getClass();
    event.hashCode();
    if (event instanceof DownloadStatusEvent) {
      ((DownloadStatusEvent) event).parent.status.toString();
      final BaseDownloadInfo changed = ((DownloadStatusEvent) event).parent;
      final List<BaseDownloadInfo> listed = ((BulkStateStore) observable).downloadsSubject.value;
      // The download as the last published list holds it, when it does.
      final BaseDownloadInfo before = listed == null ? null : listed.stream()
          .filter(d -> d.downloadId.equals(changed.downloadId)).findFirst().orElse(null);
      // Adds (a new download starts RESOLVING), deletes and removals trigger a republish, and so
      // does a failed or cancelled resolve, which drops the download from the registry. So does a
      // download that moves to or from a filtered list's status, or, without a filter, a listed
      // download whose status changed (the TV page groups its rows by status); progress alone
      // leaves the last list unchanged.
      if (Arrays.asList(DownloadStatus.RESOLVING, DownloadStatus.ADDED, DownloadStatus.DELETED, DownloadStatus.REMOVED,
          DownloadStatus.FAILED, DownloadStatus.CANCELLED)
          .contains(((DownloadStatusEvent) event).parent.status)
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
    final ObservableValue<List<BaseDownloadInfo>> observableValue =
        ((BulkStateStore) observable).downloadsSubject;

    final DownloadFetcher fetcher = (DownloadFetcher) components.dataSource.fetcher;

    // publishItems must run off the main thread, so onInitialized and onDownloadEvent must be too.
    fetcher.assertNotMainThread();

    // 1. create a new list of state
    Iterable items =
        Collections.unmodifiableList(fetcher.downloadResolver.items);
    Intrinsics.checkNotNullExpressionValue(items, "unmodifiableList(items)");

    ArrayList stateInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (DownloadState state : (Iterable<DownloadState>) items) {
      Intrinsics.checkNotNullParameter(state, "<this>");

      // Builds info from the in-memory state: id, request URL and current status.
      BaseDownloadInfo.Builder builder = new BaseDownloadInfo.Builder(state.downloadId,
          state.request.url, state.status);
      Integer errorCode = null;
      // Any error maps to the single REQUEST_NOT_SUCCESSFUL value, whatever its kind.
      if (state.error != null) {
        errorCode = (Error.REQUEST_NOT_SUCCESSFUL.getValue());
      }

      builder.errorCode = errorCode;
      BaseDownloadRequest request = state.request;
      builder.storeFileId = request.storeFileId;
      builder.metadata = request.metadata;
      // The original error object is kept alongside the mapped code.
      builder.error = state.error;

      BaseDownloadInfo downloadInfo = new BaseDownloadInfo(builder, null);

      Intrinsics.checkNotNullExpressionValue(downloadInfo, "Builder(\n            dow…e())\n            .build()");

      stateInfos.add(downloadInfo);
    }

    // 2. Get all from Fetch database
    Iterable<Download> downloads = fetcher.downloadQuery.getAllDownloads();

    // Entries from the download store are mapped separately from the in-memory ones built above.
    ArrayList fetchInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));

    for (Download download : downloads) {
      fetchInfos.add(DownloadMappersKt.toDownloadInfo(download));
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
