/*
 * Handles taps on rows of the downloads list. A click takes the row's ActionPresenter, reads the
 * latest DownloadUpdate from its result store and opens a list-style options sheet titled from the
 * download's info. File actions come first when a cached file exists, then download actions. The
 * option list, sheet, presenter, download info and cached file all go to an OptionSelectLambda
 * that handles the pick. A long click runs the same casts and null checks and returns true without
 * opening anything.
 */
package app.ui.bindings2;

import android.content.Context;

import com.maxkeppeler.sheets.options.DisplayMode;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;
import app.download.ui.DownloadItemInfo;
import app.download.ui.DownloadMenu;
import app.download.ui.OptionSelectLambda;
import app.download.ui.ResourceIdPair;
import app.ui.bindings.ItemCallback;
import download.presenter.DownloadUpdate;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import link.unlinked.android.phone.ui.adapters.BaseAdapter;
import link.unlinked.android.phone.ui.adapters.DownloadAdapter;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.maxkeppeler.sheets.options.Option;

public final class DownloadActionHandler implements ItemCallback {
    public final DownloadsFragment fragment;

    public DownloadActionHandler(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public void onItemClick(Object t) {
        // The holder must be a DownloadViewHolder whose item is an ActionPresenter; any other type
        // fails these casts with ClassCastException.
        BaseAdapter.BaseViewHolder baseViewHolder = (DownloadAdapter.DownloadViewHolder) t;
        Intrinsics.checkNotNullParameter(baseViewHolder, "t");
        DownloadsFragment downloadsFragment = this.fragment;
        Object obj = baseViewHolder.item;
        Intrinsics.checkNotNullExpressionValue(obj, "t.item");
        ActionPresenter downloadVm = (ActionPresenter) obj;
        Objects.requireNonNull(downloadsFragment);
        OptionsSheet sheet = new OptionsSheet();
        sheet.displayMode(DisplayMode.LIST);
        sheet.displayCloseButton(false);
        Context context = downloadsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sheet, "builder");
        Intrinsics.checkNotNullParameter(downloadVm, "downloadVm");
        Optional<DownloadUpdate> download = ((ActionResultStore) downloadVm.observable).resultSubject.getValue();
        CachedFile cachedFile2 = null;
        // An empty Optional gives a null update, which leads to a null download info below.
        DownloadUpdate update = download.orElse(null);
        Optional<BaseDownloadInfo> optDownloadInfo;
        BaseDownloadInfo downloadInfo;
        if (update != null && (optDownloadInfo = update.getDownload()) != null) {
            downloadInfo = optDownloadInfo.orElse(null);
        } else {
            downloadInfo = null;
        }
        // A row without download info throws here, before any sheet is built, so every row tapped
        // must carry one.
        Intrinsics.checkNotNull(downloadInfo);
        // The cached file may be null; it is only handed to the selection handler and does not
        // shape the option list.
        CachedFile cachedFile = (CachedFile) ((ActionResultStore) downloadVm.observable).resultSubject.getValue().flatMap(DownloadUpdate::getFile).orElse(null);
        DownloadItemInfo downloadItemInfo = new DownloadItemInfo(context, downloadInfo);
        sheet.title(downloadItemInfo.title);
        ArrayList<ResourceIdPair> optionsList = new ArrayList<>();
        // The options are built from this second read of the subject, not from downloadInfo above;
        // this read must also carry download info or the next check throws.
        DownloadUpdate update2 = ((ActionResultStore) downloadVm.observable).resultSubject.value;
        Optional<BaseDownloadInfo> optDownloadInfo2;
        BaseDownloadInfo downloadInfo2;
        if (update2 != null && (optDownloadInfo2 = update2.getDownload()) != null) {
            downloadInfo2 = optDownloadInfo2.orElse(null);
        } else {
            downloadInfo2 = null;
        }
        Intrinsics.checkNotNull(downloadInfo2);
        DownloadUpdate update3 = ((ActionResultStore) downloadVm.observable).resultSubject.value;
        if (update3 != null) {
            Optional<CachedFile> optionalCachedFile = update3.getFile();
            if (optionalCachedFile != null) {
                cachedFile2 = optionalCachedFile.orElse(null);
            }
        }
        // File options are added only when the update holds a cached file, and they always precede
        // the download options, which fixes their order in the sheet.
        if (cachedFile2 != null) {
            optionsList.addAll(DownloadMenu.optionsForFile(cachedFile2));
        }
        optionsList.addAll(DownloadMenu.optionsForDownload(downloadInfo2));
        // Each option becomes a sheet entry built from iconId and then labelId. Both must be
        // non-null, or intValue throws.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionsList, 10));
        // For example, two file options and three download options give five entries in that
        // order, and optionsList is handed to the selection handler in that same order.
        for (ResourceIdPair pair : optionsList) {
            Integer iconId = pair.iconId;
            Intrinsics.checkNotNull(iconId);
            int icon = iconId.intValue();
            Integer labelId = pair.labelId;
            Intrinsics.checkNotNull(labelId);
            arrayList.add(new Option(icon, labelId.intValue()));
        }
        List options = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        sheet.onPositive(new OptionSelectLambda(optionsList, sheet, downloadVm, downloadInfo, cachedFile));
        sheet.with(options);
        // The sheet's own hash code is used as its tag under the fragment's child fragment
        // manager.
        sheet.show(downloadsFragment.getChildFragmentManager(), String.valueOf(sheet.hashCode()));
    }

    @Override
    public boolean onItemLongClick(Object t) {
        BaseAdapter.BaseViewHolder baseViewHolder = (DownloadAdapter.DownloadViewHolder) t;
        Intrinsics.checkNotNullParameter(baseViewHolder, "t");
        DownloadsFragment downloadsFragment = this.fragment;
        Object obj = baseViewHolder.item;
        Intrinsics.checkNotNullExpressionValue(obj, "t.item");
        ActionPresenter downloadVm = (ActionPresenter) obj;
        Objects.requireNonNull(downloadsFragment);
        // Nothing beyond the casts and checks happens; the result is always true.
        return true;
    }
}
