/*
 * Handles taps on file rows in the store screen. A click opens a list-style options sheet titled
 * with the file's name and filled from FileActions.listActions for the row's DownloadPresenter.
 * The option list, sheet, presenter, file and any cached file go to an OptionSelectListener. A
 * long click instead shows an alert dialog titled with the file name, whose message is the file's
 * URL.
 */
package app.ui.bindings2;

import com.maxkeppeler.sheets.options.DisplayMode;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cache.CachedFile;
import app.cache.ListItem;
import app.download.control.DownloadActionBus;
import app.download.control.DownloadPresenter;
import app.download.ui.FileActions;
import app.download.ui.OptionSelectListener;
import app.download.ui.ResourceIdPair;
import app.ui.bindings.ItemCallback;
import link.unlinked.R;
import link.unlinked.android.phone.ui.adapters.BaseAdapter;
import link.unlinked.android.phone.ui.adapters.FileAdapter;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.maxkeppeler.sheets.options.Option;

public class FileActionHandler implements ItemCallback {
    public final StoreFragment fragment;

    public FileActionHandler(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public boolean onItemLongClick(Object t) {
        BaseAdapter.BaseViewHolder baseViewHolder = (FileAdapter.FileViewHolder) t;
        StoreFragment storeFragment = this.fragment;
        // The holder's item must be a DownloadPresenter; its item field is the ListItem the row
        // shows.
        DownloadPresenter viewModel = (DownloadPresenter) baseViewHolder.item;
        Objects.requireNonNull(storeFragment);
        ListItem file = viewModel.item;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(storeFragment.requireContext()).setTitle(FileActions.getFileName(file));
        String fileUrl = file.url;
        // A null or empty URL is replaced by the text of R.string.he, so an empty URL is never
        // passed to setMessage.
        if (fileUrl == null || fileUrl.isEmpty()) {
            fileUrl = storeFragment.getString(R.string.he);
        } else {
            fileUrl = file.url;
        }
        builder.setMessage(fileUrl).show();
        // The long click is always reported as handled, after the dialog is shown.
        return true;
    }

    @Override
    public void onItemClick(Object t) {
        BaseAdapter.BaseViewHolder baseViewHolder = (FileAdapter.FileViewHolder) t;
        StoreFragment storeFragment = this.fragment;
        DownloadPresenter viewModel = (DownloadPresenter) baseViewHolder.item;
        Objects.requireNonNull(storeFragment);
        OptionsSheet sheet = new OptionsSheet();
        sheet.displayMode(DisplayMode.LIST);
        sheet.displayCloseButton(false);
        Intrinsics.checkNotNullParameter(sheet, "builder");
        Intrinsics.checkNotNullParameter(viewModel, "fileVm");
        ListItem file = viewModel.item;
        // The cached file comes from the latest action update and may be null; it is only passed
        // to the listener, not used to pick options.
        CachedFile cachedFile = (CachedFile) ((DownloadActionBus) viewModel.observable).actionSubject.getValue().flatMap(download.presenter.DownloadUpdate::getFile).orElse(null);
        Intrinsics.checkNotNullExpressionValue(file, "file");
        sheet.title(FileActions.getFileName(file));
        // Here all options come from one helper that receives the whole presenter, unlike the
        // downloads list, which merges file and download options itself.
        ArrayList<ResourceIdPair> optionsList = FileActions.listActions(viewModel);
        // Each option becomes a sheet entry built from iconId and then labelId. Both must be
        // non-null.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionsList, 10));
        for (ResourceIdPair pair : optionsList) {
            Integer iconId = pair.iconId;
            Intrinsics.checkNotNull(iconId);
            int icon = iconId.intValue();
            Integer labelId = pair.labelId;
            Intrinsics.checkNotNull(labelId);
            arrayList.add(new Option(icon, labelId.intValue()));
        }
        List options = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        sheet.onPositive(new OptionSelectListener(optionsList, sheet, viewModel, file, cachedFile));
        sheet.with(options);
        // The sheet's hash code serves as its tag under the store fragment's child fragment
        // manager.
        sheet.show(storeFragment.getChildFragmentManager(), String.valueOf(sheet.hashCode()));
    }
}
