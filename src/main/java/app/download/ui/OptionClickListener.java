package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import app.cache.CachedFile;
import app.download.model.DownloadInfo2;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;
/**
 * Handles a pick in the options list for a finished download.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final List options;
    public final DownloadNotifier owner;
    public final DownloadInfo2 download;

    public final CachedFile downloadedFile;

    public OptionClickListener(List list, DownloadNotifier downloadNotifier, DownloadInfo2 downloadInfo2, CachedFile cachedFile) {
        this.options = list;
        this.owner = downloadNotifier;
        this.download = downloadInfo2;
        this.downloadedFile = cachedFile;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        List options = this.options;
        DownloadNotifier ownerTmp = this.owner;
        DownloadInfo2 downloadTmp = this.download;
        CachedFile downloadedFileTmp = this.downloadedFile;

        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullParameter(downloadTmp, "$download");
        Intrinsics.checkNotNullParameter(downloadedFileTmp, "$downloadedFile");

        // The index must match the position in options, so the list must be in the dialog's order.
        ResourceIdPair optionTmp = (ResourceIdPair) options.get(i);

        // The rename entry only stores false under the R.string.i8 setting. Every other option
        // goes to DownloadMenu without an action view model.
        if (Intrinsics.areEqual(optionTmp, DownloadMenu.rename)) {
            ownerTmp.settings.writeBoolean(R.string.i8, false);
        } else {

            Context contextTmp = ownerTmp.context;
            DownloadMenu downloadMenuTmp = DownloadMenu.INSTANCE;

            downloadMenuTmp.perform(contextTmp, optionTmp, null, downloadTmp, downloadedFileTmp);
        }
        // The dialog closes after either branch.
        dialogInterface.dismiss();
    }
}
