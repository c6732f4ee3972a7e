/*
 * Dismiss handler that hands the captured alert dialog builder to the download presenter's
 * unsubscribe when the dialog closes. Both captured references are checked for null only at
 * dismissal time, not when the listener is constructed.
 */
package app.download.ui;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.download.control.DownloadPresenter;
import app.viewmodel.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadPresenter fileVm;
    public final MaterialAlertDialogBuilder builder;

    public DialogDismissListener(DownloadPresenter fileViewModel, MaterialAlertDialogBuilder materialAlertDialogBuilder) {
        this.fileVm = fileViewModel;
        this.builder = materialAlertDialogBuilder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ViewModel fileViewModel = this.fileVm;
        MaterialAlertDialogBuilder materialAlertDialogBuilder = this.builder;
        Intrinsics.checkNotNullParameter(fileViewModel, "$fileVm");
        Intrinsics.checkNotNullParameter(materialAlertDialogBuilder, "$builder");
        // unsubscribe is called through the ViewModel type, so the presenter must be a ViewModel
        // for the assignment above to compile.
        fileViewModel.unsubscribe(materialAlertDialogBuilder);
    }
}
