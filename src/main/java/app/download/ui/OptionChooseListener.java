/*
 * Dialog item handler that finds the chosen entry by its clicked index, takes the Context from the
 * dialog builder and passes everything to DownloadMenu.perform. The index must be valid for the
 * options list, which is set at construction.
 */
package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the picked action on a download, passing the presenter's ui field as the ActionViewModel.
 */
public final class OptionChooseListener implements DialogInterface.OnClickListener {
    /**
     * Must follow the order of the dialog's items, because onClick maps the clicked position
     * directly to an entry.
     */
    public final ArrayList options;
    public final MaterialAlertDialogBuilder builder;
    public final ActionPresenter downloadVm;
    public final BaseDownloadInfo download;
    /**
     * Unlike the other fields, this one is not null-checked before it is passed on.
     */
    public final CachedFile downloadedFile;

    public OptionChooseListener(ArrayList arrayList, MaterialAlertDialogBuilder materialAlertDialogBuilder, ActionPresenter actionPresenter, BaseDownloadInfo download, CachedFile cachedFile) {
        this.options = arrayList;
        this.builder = materialAlertDialogBuilder;
        this.downloadVm = actionPresenter;
        this.download = download;
        this.downloadedFile = cachedFile;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The base ViewModel type is enough here, since only its ui field is read.
        app.viewmodel.ViewModel downloadVm = this.downloadVm;
        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(builder, "$builder");
        Intrinsics.checkNotNullParameter(downloadVm, "$downloadVm");
        Intrinsics.checkNotNullParameter(download, "$download");

        // An index outside the list throws IndexOutOfBoundsException. Each element must be a
        // ResourceIdPair, or the cast throws.
        Object option = options.get(which);
        Intrinsics.checkNotNullExpressionValue(option, "options[which]");
        ResourceIdPair fileAction = (ResourceIdPair) option;

        DownloadMenu downloadMenu = DownloadMenu.INSTANCE;

        // The builder's context is the dialog-themed context the dialog was built with.
        Context context = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "builder.context");

        // The presenter's ui field must hold an ActionViewModel, or the cast throws.
        ActionViewModel action = (ActionViewModel) downloadVm.ui;

        // Unlike OptionClickListener, this passes a non-null action view model and never calls
        // dismiss itself.
        downloadMenu.perform(context, fileAction, action, download, downloadedFile);
    }
}
