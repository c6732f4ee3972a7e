package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.download.model.DownloadInfo2;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runs the picked action on a download, passing the presenter's ui field as the ActionViewModel.
 */
public final class OptionChooseListener implements DialogInterface.OnClickListener {
    public final ArrayList options;
    public final MaterialAlertDialogBuilder builder;
    public final ActionPresenter downloadVm;
    public final DownloadInfo2 download;
    public final CachedFile downloadedFile;

    public OptionChooseListener(ArrayList arrayList, MaterialAlertDialogBuilder materialAlertDialogBuilder, ActionPresenter actionPresenter, DownloadInfo2 downloadInfo2, CachedFile cachedFile) {
        this.options = arrayList;
        this.builder = materialAlertDialogBuilder;
        this.downloadVm = actionPresenter;
        this.download = downloadInfo2;
        this.downloadedFile = cachedFile;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList options = this.options;
        MaterialAlertDialogBuilder builder = this.builder;
        app.viewmodel.ViewModel downloadVmTmp = this.downloadVm;
        DownloadInfo2 downloadTmp = this.download;
        CachedFile downloadedFileTmp = this.downloadedFile;
        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(builder, "$builder");
        Intrinsics.checkNotNullParameter(downloadVmTmp, "$downloadVm");
        Intrinsics.checkNotNullParameter(downloadTmp, "$download");

        Object optionTmp = options.get(which);
        Intrinsics.checkNotNullExpressionValue(optionTmp, "options[which]");
        ResourceIdPair fileActionTmp = (ResourceIdPair) optionTmp;

        DownloadMenu downloadMenuTmp = DownloadMenu.INSTANCE;

        // The context comes from the builder, not from the clicked dialog.
        Context contextTmp = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(contextTmp, "builder.context");

        // The presenter's ui field must hold an ActionViewModel, or the cast throws.
        ActionViewModel actionTmp = (ActionViewModel) downloadVmTmp.ui;

        downloadMenuTmp.perform(contextTmp, fileActionTmp, actionTmp, downloadTmp, downloadedFileTmp);
    }
}
