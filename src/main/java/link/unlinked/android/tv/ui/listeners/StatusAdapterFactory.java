/*
 * ObjectFactory that ignores the key passed to create. It builds a StatusAdapter from the
 * fragment's context and view lifecycle plus the presenter and status captured at construction.
 */
package link.unlinked.android.tv.ui.listeners;

import common.android.viewmodel.cache.ObjectFactory;
import app.ui.adapter.StatusAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import app.download.model.DownloadStatus;
import download.presenter.bulk.BulkPresenter;

/**
 * Builds the StatusAdapter for one download from the presenter and status given at construction.
 */
public final class StatusAdapterFactory implements ObjectFactory {
  public final DownloadsFragment fragment;

  public final BulkPresenter presenter;

  public final DownloadStatus status;

  @Override
  public final Object create(final Object value) {
    // Each call returns a new adapter. requireContext throws IllegalStateException when the
    // fragment is detached, so create only succeeds while it is attached.
    return new StatusAdapter(fragment.requireContext(), fragment.viewLifecycle(), fragment, presenter, status);
  }

  public StatusAdapterFactory(final DownloadsFragment fragment,
      final BulkPresenter presenter, final DownloadStatus status) {
    this.fragment = fragment;
    this.presenter = presenter;
    this.status = status;
  }
}
