/*
 * Reacts to clicks on items in the store rows according to the item's type. ValueHolder items show
 * nothing, DownloadPresenter items open a Material alert dialog prepared by FileActions, and items
 * of any other type are ignored.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.ui.FileActions;
import app.base.prefs.ValueHolder;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.control.DownloadPresenter;

public final class StoreDialogHandler implements BaseOnItemViewClickedListener {
  public final StoreFragment fragment;

  @Override
  public final void onItemClicked(final Presenter.ViewHolder itemViewHolder,
      final Object item, final RowPresenter.ViewHolder rowViewHolder,
      final Object row) {
    // This test runs first, so an item that is both a ValueHolder and a DownloadPresenter shows
    // nothing.
    if (item instanceof ValueHolder) {
      // Nothing is shown for these items.
    } else if (item instanceof DownloadPresenter) {
      // requireContext throws IllegalStateException when the fragment is not attached to a
      // context.
      final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
      FileActions.showActionDialog(builder, (DownloadPresenter)item);
      // The builder is shown only after FileActions has set it up for the clicked presenter.
      builder.show();
    }
  }

  public StoreDialogHandler(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
