package app.ui.bindings2;

import android.content.Context;

import c.e.a.m.a_2;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cache.CachedFile;
import app.download.model.DownloadInfo2;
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
/**
 * Opens an options sheet for a tapped download row. A long press is consumed without any action.
 */
public final class DownloadActionHandler implements ItemCallback {
    public final DownloadsFragment fragment;

    public DownloadActionHandler(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public void onItemClick(Object t) {
        // The holder must be a DownloadViewHolder whose item is an ActionPresenter. Any other type
        // fails the cast.
        BaseAdapter.BaseViewHolder baseViewHolder = (DownloadAdapter.DownloadViewHolder) t;
        Intrinsics.checkNotNullParameter(baseViewHolder, "t");
        DownloadsFragment downloadsFragment = this.fragment;
        Object obj = baseViewHolder.item;
        Intrinsics.checkNotNullExpressionValue(obj, "t.item");
        ActionPresenter downloadVm = (ActionPresenter) obj;
        Objects.requireNonNull(downloadsFragment);
        OptionsSheet sheet = new OptionsSheet();
        sheet.p(a_2.LIST);
        sheet.n = Boolean.FALSE;
        Context contextRequire = downloadsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequire, "requireContext()");
        DownloadMenu downloadMenu = DownloadMenu.INSTANCE;
        Intrinsics.checkNotNullParameter(contextRequire, "context");
        Intrinsics.checkNotNullParameter(sheet, "builder");
        Intrinsics.checkNotNullParameter(downloadVm, "downloadVm");
        // The title comes from the latest emitted update. The options below read
        // actionSubject.current again.
        Optional<DownloadUpdate> download = ((ActionResultStore) downloadVm.observable).resultSubject.getValue();
        CachedFile cachedFile2 = null;
        DownloadUpdate update = download.orElse(null);
        Optional<DownloadInfo2> optDownloadInfo;
        DownloadInfo2 downloadInfo;
        if (update != null && (optDownloadInfo = update.getDownload()) != null) {
            downloadInfo = optDownloadInfo.orElse(null);
        } else {
            downloadInfo = null;
        }
        Intrinsics.checkNotNull(downloadInfo);
        // This dereferences current directly, unlike the null-checked reads below. So current must
        // be set by the time a row is tapped.
        CachedFile cachedFile = (CachedFile) ((ActionResultStore) downloadVm.observable).resultSubject.getValue().flatMap(DownloadUpdate::getDownloadInfo).orElse(null);
        DownloadItemInfo downloadItemInfo = new DownloadItemInfo(contextRequire, downloadInfo);
        sheet.o(downloadItemInfo.title);
        ArrayList<ResourceIdPair> optionsList = new ArrayList<>();
        DownloadUpdate update2 = ((ActionResultStore) downloadVm.observable).resultSubject.value;
        Optional<DownloadInfo2> optDownloadInfo2;
        DownloadInfo2 downloadInfo2;
        if (update2 != null && (optDownloadInfo2 = update2.getDownload()) != null) {
            downloadInfo2 = optDownloadInfo2.orElse(null);
        } else {
            downloadInfo2 = null;
        }
        Intrinsics.checkNotNull(downloadInfo2);
        DownloadUpdate update3 = ((ActionResultStore) downloadVm.observable).resultSubject.value;
        if (update3 != null) {
            Optional<CachedFile> optionalCachedFile = update3.getDownloadInfo();
            if (optionalCachedFile != null) {
                cachedFile2 = optionalCachedFile.orElse(null);
            }
        }
        // File options come first, and only when a cached file exists. Download options always
        // follow.
        if (cachedFile2 != null) {
            optionsList.addAll(DownloadMenu.optionsForFile(cachedFile2));
        }
        optionsList.addAll(DownloadMenu.optionsForDownload(downloadInfo2));
        // Each option becomes a sheet entry built from secondId and then firstId. Both must be
        // non-null, or intValue throws.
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
        // The handler receives the same optionsList, so sheet positions line up with its
        // ResourceIdPair entries.
        sheet.q(new OptionSelectLambda(optionsList, sheet, downloadVm, downloadInfo, cachedFile));
        sheet.t(transitions);
        // The sheet's own hash code is used as the fragment tag.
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
        return true;
    }
}
