package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;

import link.unlinked.R;

/**
 * Handles a pick in the options list for a finished download.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final List options;
    public final DownloadNotifier owner;
    public final BaseDownloadInfo download;

    public final CachedFile downloadedFile;

    public OptionClickListener(List list, DownloadNotifier downloadNotifier, BaseDownloadInfo download, CachedFile cachedFile) {
        this.options = list;
        this.owner = downloadNotifier;
        this.download = download;
        this.downloadedFile = cachedFile;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        List options = this.options;
        DownloadNotifier ownerTmp = this.owner;
        BaseDownloadInfo downloadTmp = this.download;
        CachedFile downloadedFileTmp = this.downloadedFile;

        j.q.b.j_2.e(options, "$options");
        j.q.b.j_2.e(ownerTmp, "this$0");
        j.q.b.j_2.e(downloadTmp, "$download");
        j.q.b.j_2.e(downloadedFileTmp, "$downloadedFile");

        // The index must match the position in options, so the list must be in the dialog's order.
        ResourceIdPair optionTmp = (ResourceIdPair) options.get(i);

        // The "don't show again" entry only stores false under the R.string.i8 setting. Every other option
        // goes to DownloadMenu without an action view model.
        if (j.q.b.j_2.a(optionTmp, DownloadMenu.dontShowAgain)) {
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
