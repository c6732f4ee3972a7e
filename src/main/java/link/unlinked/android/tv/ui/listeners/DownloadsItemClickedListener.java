/*
 * Handles clicks on the downloads screen. For a download card, the presenter's result store
 * supplies the download and its optional cached file at click time. The dialog is built from those
 * objects, and the same objects, not a later update, are passed to DownloadMenu.perform when an
 * entry is chosen. Clicks on anything that is neither a card nor the footer row are ignored.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;
import app.download.ui.DownloadItemInfo;
import app.download.ui.DownloadMenu;
import app.download.ui.ResourceIdPair;
import download.presenter.DownloadUpdate;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import download.presenter.action.ActionViewModel;
import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * Click dispatch for the downloads screen: a download card opens its action sheet (file options
 * once finished, then the download options), the footer row opens the add-download screen.
 */
public final class DownloadsItemClickedListener implements BaseOnItemViewClickedListener<Object> {
   public final DownloadsFragment fragment;

   public DownloadsItemClickedListener(DownloadsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                   Object item,
                                   RowPresenter.ViewHolder rowViewHolder,
                                   Object row) {
      if (item instanceof ActionPresenter) {
         ActionPresenter presenter = (ActionPresenter) item;
         // The latest value published by the card's result subject; it may still be null before
         // the first update.
         DownloadUpdate update = ((ActionResultStore) presenter.observable).resultSubject.value;
         // A card whose download has not been published yet has no options.
         if (update == null || update.download == null) {
            return;
         }
         BaseDownloadInfo download = update.download;
         CachedFile file = update.file;
         // File options come before download options, and the order is kept from here on, so a
         // dialog index maps back to the right option.
         List<ResourceIdPair> options = new ArrayList<>();
         if (file != null) {
            options.addAll(DownloadMenu.optionsForFile(file));
         }
         options.addAll(DownloadMenu.optionsForDownload(download));
         // Labels are resolved from each option's string resource in the same order. For two file
         // options and three download options, which = 2 picks the first download option.
         String[] labels = new String[options.size()];
         for (int i = 0; i < labels.length; i++) {
            labels[i] = fragment.getString(options.get(i).labelId);
         }
         // requireContext is called when the dialog is built and again on each selection, so both
         // need the fragment to be attached.
         new MaterialAlertDialogBuilder(fragment.requireContext())
               .setTitle(new DownloadItemInfo(fragment.requireContext(), download).title)
               .setItems(labels, (dialog, which) -> DownloadMenu.INSTANCE.perform(fragment.requireContext(),
                     options.get(which), (ActionViewModel) presenter.ui, download, file))
               .show();
      } else if (row instanceof DownloadsFragment.DownloadsFooterRow) {
         // An argument-less action; the footer row is tested only when the item is not an
         // ActionPresenter.
         fragment.navController.navigate(new ActionOnlyNavDirections(R.id.mc));
      }
   }
}
