package link.unlinked.android.tv.ui.listeners;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.ui.FileActions;
import app.base.prefs.ValueHolder;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.control.DownloadPresenter;

/**
 * On click, opens the file-actions dialog for a DownloadPresenter item.
 */
public final class StoreDialogHandler implements f.p.w.g_2 {
  public final StoreFragment fragment;

  @Override
  public final void a(final f.p.w.y0.a_2 itemViewHolder,
      final Object item, final f.p.w.e1.b rowViewHolder,
      final Object row) {
    // ValueHolder is checked first, so an item of both types gets no dialog; other types are
    // ignored.
    if (item instanceof ValueHolder) {
      // Nothing is shown for these items.
    } else if (item instanceof DownloadPresenter) {
      // requireContext throws when the fragment is not attached.
      final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
      FileActions.configureDialog(builder, (DownloadPresenter)item);
      builder.show();
    }
  }

  public StoreDialogHandler(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
