package app.ui.bindings2;

import c.e.a.m.a_2;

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
/**
 * Handles taps on store file rows. A tap opens an options sheet; a long press shows the file name
 * and URL.
 */
public class FileActionHandler implements ItemCallback {
    public final StoreFragment fragment;

    public FileActionHandler(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public boolean onItemLongClick(Object t) {
        BaseAdapter.BaseViewHolder baseViewHolder = (FileAdapter.FileViewHolder) t;
        StoreFragment storeFragment = this.fragment;
        DownloadPresenter viewModel = (DownloadPresenter) baseViewHolder.item;
        int i2 = StoreFragment.DEFAULT_INDEX;
        Objects.requireNonNull(storeFragment);
        ListItem file = viewModel.item;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(storeFragment.requireContext()).setTitle(FileActions.getFileName(file));
        String fileUrl = file.url;
        // A missing or empty URL shows a fallback string instead of a blank message.
        if (fileUrl == null || fileUrl.isEmpty()) {
            fileUrl = storeFragment.getString(R.string.he);
        } else {
            fileUrl = file.url;
        }
        builder.setMessage(fileUrl).show();
        return true;
    }

    @Override
    public void onItemClick(Object t) {
        BaseAdapter.BaseViewHolder baseViewHolder = (FileAdapter.FileViewHolder) t;
        StoreFragment storeFragment = this.fragment;
        DownloadPresenter viewModel = (DownloadPresenter) baseViewHolder.item;
        int i2 = StoreFragment.DEFAULT_INDEX;
        Objects.requireNonNull(storeFragment);
        OptionsSheet sheet = new OptionsSheet();
        sheet.p(a_2.LIST);
        sheet.n = Boolean.FALSE;
        FileActions fileActions = FileActions.INSTANCE;
        Intrinsics.checkNotNullParameter(sheet, "builder");
        Intrinsics.checkNotNullParameter(viewModel, "fileVm");
        ListItem file = viewModel.item;
        // current must be set when the row is tapped. A null cached file is passed through to the
        // listener.
        CachedFile cachedFile = (CachedFile) ((DownloadActionBus) viewModel.observable).actionSubject.getValue().flatMap(download.presenter.DownloadUpdate::getDownloadInfo).orElse(null);
        Intrinsics.checkNotNullExpressionValue(file, "file");
        sheet.o(FileActions.getFileName(file));
        ArrayList<ResourceIdPair> optionsList = FileActions.listActions(viewModel);
        // Each option becomes a sheet entry built from secondId and then firstId. Both must be
        // non-null.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionsList, 10));
        for (ResourceIdPair pair : optionsList) {
            Integer num = pair.secondId;
            Intrinsics.checkNotNull(num);
            int iIntValue = num.intValue();
            Integer num2 = pair.firstId;
            Intrinsics.checkNotNull(num2);
            arrayList.add(new c.e.a.m.b(iIntValue, num2.intValue()));
        }
        List transitions = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        // The listener receives the same list, so a selected position maps back to its
        // ResourceIdPair.
        sheet.q(new OptionSelectListener(optionsList, sheet, viewModel, file, cachedFile));
        sheet.t(transitions);
        // The sheet's own hash code is used as the fragment tag.
        sheet.show(storeFragment.getChildFragmentManager(), String.valueOf(sheet.hashCode()));
    }
}
