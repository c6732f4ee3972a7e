/*
 * Leanback selection listener for the downloads rows that pushes each newly selected item into the
 * query relay of the fragment's spotlight fragment.
 */
package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * When an item is selected, makes it the spotlight selection in DownloadsFragment.
 */
public final class DownloadsItemSelectedListener implements androidx.leanback.widget.BaseOnItemViewSelectedListener {
  public final DownloadsFragment fragment;

  @Override
  public final void onItemSelected(final androidx.leanback.widget.Presenter.ViewHolder itemViewHolder,
      final Object item, final androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder,
      final Object row) {
    // A null item leaves the previous selection in place.
    if (item != null) {
      // spotlightFragment is read without a null check, so it must exist before any selection is
      // reported.
      fragment.spotlightFragment.queryRelay.setValue(item);
    }
  }

  public DownloadsItemSelectedListener(final DownloadsFragment fragment) {
    this.fragment = fragment;
  }
}
