/*
 * Turns each DownloadStatus into the row adapter for that status. It gets a BulkPresenter from the
 * fragment's ViewModelCache, then gets the StatusAdapter from the fragment's selection cache. It
 * passes a new BulkPresenterFactory and a new StatusAdapterFactory, carrying that presenter and
 * status, for the caches to build from.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import engine.arch.android.ViewModelCache;
import app.ui.adapter.StatusAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import app.download.model.DownloadStatus;
import download.presenter.bulk.BulkPresenter;

/**
 * Maps a DownloadStatus to its StatusAdapter, keyed by that status in both the registry and the
 * cache.
 */
public final class DownloadsRowFactory implements Function {
  public final DownloadsFragment fragment;

  @Override
  public final Object apply(final Object value) {
    // Any value that is not a DownloadStatus throws ClassCastException.
    final DownloadStatus status = (DownloadStatus)value;
    final ViewModelCache viewModels = fragment.androidViewModel.viewModels;
    // The presenter is fetched first because the adapter factory needs it.
    final BulkPresenter presenter = (BulkPresenter)viewModels.get(status, fragment, new BulkPresenterFactory(fragment));
    // The adapter cache is scoped to the view lifecycle, and the registry lookup to the fragment.
    final Object adapter = fragment.selectionCache.getFromCache(fragment.getViewLifecycleOwner(), status,
        new StatusAdapterFactory(fragment, presenter, status));
    // The cache returns Object, so this cast fails if something other than a StatusAdapter is
    // stored under the status.
    return (StatusAdapter)adapter;
  }

  public DownloadsRowFactory(final DownloadsFragment fragment) {
    this.fragment = fragment;
  }
}
