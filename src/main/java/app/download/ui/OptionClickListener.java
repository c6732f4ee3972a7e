/*
 * Dialog item handler for the owner's download options. It either turns off a setting or runs the
 * chosen action through DownloadMenu, and dismisses the dialog afterwards in both cases.
 */
package app.download.ui;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;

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

        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(download, "$download");
        Intrinsics.checkNotNullParameter(downloadedFile, "$downloadedFile");

        // The clicked index must exist in options and hold a ResourceIdPair, or this line throws.
        ResourceIdPair option = (ResourceIdPair) options.get(i);

        // The "don't show again" entry only stores false under the R.string.i8 setting. Every other option
        // goes to DownloadMenu without an action view model.
        if (Intrinsics.areEqual(option, DownloadMenu.dontShowAgain)) {
            owner.settings.writeBoolean(R.string.i8, false);
        } else {

            // Actions run with the owner's context, not the dialog's.
            Context context = owner.context;
            DownloadMenu downloadMenu = DownloadMenu.INSTANCE;

            downloadMenu.perform(context, option, null, download, downloadedFile);
        }
        // Runs after either branch, so the dialog closes even when the only effect was writing the
        // setting.
        dialogInterface.dismiss();
    }
}
