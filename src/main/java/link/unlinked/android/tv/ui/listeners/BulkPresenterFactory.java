/*
 * Registry factory that keeps only the fragment and reads its holder's component each time create
 * runs, so every call yields a separate presenter.
 */
package link.unlinked.android.tv.ui.listeners;

import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import app.download.model.DownloadStatus;
import download.presenter.bulk.BulkPresenter;

/**
 * Registry factory that builds a BulkPresenter for one DownloadStatus from the fragment's app
 * component.
 */
public final class BulkPresenterFactory implements ViewModelRegistry.Factory {
  public final DownloadsFragment fragment;

  @Override
  public final ViewModel create(final Object value) {
    // The cast fails for any key that is not a DownloadStatus.
    final DownloadStatus status = (DownloadStatus)value;
    // A null androidViewModel throws a plain NullPointerException here, unlike the
    // uninitialized-property check in ActionPresenterFactory.
    return new BulkPresenter(fragment.androidViewModel.appComponent, status);
  }

  public BulkPresenterFactory(final DownloadsFragment fragment) {
    this.fragment = fragment;
  }
}
