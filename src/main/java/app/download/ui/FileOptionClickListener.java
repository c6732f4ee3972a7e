/*
 * Dialog click handler that turns a tapped position into a file action. It takes the
 * ResourceIdPair at that position in options, the Context of the dialog builder and the
 * presenter's UI port, and passes them with the captured list item and cached file to
 * FileActions.performAction. All five inputs are fixed at construction, so one listener serves one
 * dialog for one file.
 */
package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.cache.ListItem;
import app.download.control.DownloadActionSource;
import app.download.control.DownloadPresenter;
import app.viewmodel.UiPort;
import app.viewmodel.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the option the user tapped in a list dialog. The options list must be in the same order as
 * the dialog's items, because the tapped position indexes it directly.
 */
public final class FileOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * A raw list, so nothing checks its elements until onClick casts the tapped one to
     * ResourceIdPair.
     */
    public final ArrayList options;
    public final MaterialAlertDialogBuilder builder;
    public final DownloadPresenter fileVm;
    public final ListItem item;
    public final CachedFile file;

    public FileOptionClickListener(ArrayList arrayList, MaterialAlertDialogBuilder materialAlertDialogBuilder, DownloadPresenter viewModel, ListItem item, CachedFile file) {
        this.options = arrayList;
        this.builder = materialAlertDialogBuilder;
        this.fileVm = viewModel;
        this.item = item;
        this.file = file;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.options;
        AlertDialog.Builder builder = this.builder;
        ViewModel downloadPresenter = this.fileVm;
        CachedFile cachedFile = this.file;
        // The three captured references are checked before any lookup; a null one throws here,
        // with the given name, and no action runs.
        Intrinsics.checkNotNullParameter(arrayList, "$options");
        Intrinsics.checkNotNullParameter(builder, "$builder");
        Intrinsics.checkNotNullParameter(downloadPresenter, "$fileVm");
        // An index outside the list throws IndexOutOfBoundsException, and a null entry fails the
        // check below.
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "options[which]");
        // An entry of any other type throws ClassCastException at this cast.
        ResourceIdPair option = (ResourceIdPair) obj;
        FileActions fileActions = FileActions.INSTANCE;
        // The Context comes from the builder that built the dialog, since the listener holds no
        // other one.
        Context context = builder.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "builder.context");
        // The presenter's UI port is cast to DownloadActionSource, so a port of any other type
        // throws ClassCastException.
        UiPort uiPort = downloadPresenter.ui;
        Intrinsics.checkNotNullExpressionValue(uiPort, "fileVm.uiPort");
        // item and file are not checked, so they reach performAction even when null.
        fileActions.performAction(context, option, (DownloadActionSource) uiPort, item, cachedFile);
    }
}
