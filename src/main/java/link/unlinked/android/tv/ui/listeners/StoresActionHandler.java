/*
 * Routes clicks in the stores list by item type. An unavailable-store status entry carrying
 * credentials opens a confirmation dialog, a download presenter opens its action dialog, and a
 * page sync presenter navigates to its store. Any other item in the footer row navigates to the
 * footer destination. The branches are tested in that order, so the footer row is only considered
 * when the item matches none of the types above; a ValueHolder placed in the footer row therefore
 * never navigates.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.ui.FileActions;
import app.download.ui.DownloadUiHelper;
import app.base.prefs.ValueHolder;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.cache.Credentials;
import app.download.control.DownloadPresenter;
import app.page.list.PagesModel;
import app.page.sync.PageSyncPresenter;

public final class StoresActionHandler implements BaseOnItemViewClickedListener {
   public final StoresFragment fragment;

   public StoresActionHandler(StoresFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                   Object item,
                                   RowPresenter.ViewHolder rowViewHolder,
                                   Object row) {
      if (item instanceof ValueHolder) {
         ValueHolder statusItem = (ValueHolder) item;
         // Only keys starting with store-unavailable react. Other ValueHolder items, and entries
         // whose data isn't Credentials, do nothing.
         if (statusItem.key.startsWith("store-unavailable")) {
            Object payload = statusItem.data;
            if (payload instanceof Credentials) {
               Credentials credentials = (Credentials) payload;
               DownloadUiHelper.showConfirmDialog(fragment.requireContext(),
                     (PagesModel) fragment.androidViewModel.viewModel.inputs, credentials, null);
            }
         }
      } else if (item instanceof DownloadPresenter) {
         DownloadPresenter presenter = (DownloadPresenter) item;
         // The builder is created with the fragment's context, showActionDialog configures it, and
         // show must come after that configuration.
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
         FileActions.showActionDialog(builder, presenter);
         builder.show();
      } else if (item instanceof PageSyncPresenter) {
         PageSyncPresenter presenter = (PageSyncPresenter) item;
         StoreCredential credential = new StoreCredential((Credentials) presenter.getCredentials()
               .orElseThrow(IllegalStateException::new));
         NavigateToStoreDirections directions = new NavigateToStoreDirections(credential, null);
         fragment.navController.navigate(directions);
      } else if (row instanceof StoresFragment.StoresFooterRow) {
         fragment.navController.navigate(new FooterDirections(null));
      }
   }
}
