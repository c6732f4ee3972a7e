/*
 * Launches other activities for a downloaded CachedFile: the in-app installer, a viewer for the
 * file, a file manager on its folder, or a share chooser. The view, folder and share paths turn
 * the java.io.File into a content Uri through ContentUtils and grant read access on the intent.
 * Their failures are caught and shown as short toasts instead of being thrown. openFile leaves the
 * actual launch to startViewIntent.
 */
package app.download.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import app.cache.CachedFile;
import app.cache.ListItem;

import helper.android.util.ContentUtils;

import link.unlinked.R;
import link.unlinked.android.core.ui.InstallerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileOpener {
    /**
     * Passes the File itself, not a Uri, inside an InstallInfo extra. No exception is caught here,
     * so a launch failure reaches the caller.
     */
    public static final void openInstaller(Context context, CachedFile downloadedFile, ListItem listItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadedFile, "downloadedFile");
        InstallerActivity.InstallInfo installInfo = new InstallerActivity.InstallInfo();
        File file = downloadedFile.file;

        installInfo.apkFile = file;
        // A null listItem leaves iconFallback null. Otherwise the item's notes value is used.
        installInfo.iconFallback = listItem == null ? null : listItem.notes;
        List<Intent> list = InstallerActivity.unhandledIntents;
        Intent intent = new Intent(context, InstallerActivity.class);
        // InstallerActivity must read the data back under the same INTENT_EXTRA key.
        intent.putExtra("INTENT_EXTRA", installInfo);
        context.startActivity(intent);
    }

    /**
     * A successful launch opens a viewer. If no app handles the Uri, the toast names the file and
     * its MIME type. Any other exception, including one thrown while building the Uri, shows the
     * generic message.
     */
    public static final void openFile(Context context, CachedFile downloadedFile) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadedFile, "downloadedFile");
        try {
            Uri uri = ContentUtils.getUriForFile(context, downloadedFile.file);
            Intrinsics.checkNotNullExpressionValue(uri, "create(context, downloadedFile.file)");
            startViewIntent(context, uri);
        } catch (ActivityNotFoundException unused) {
            String message = context.getString(R.string.ck, downloadedFile.file.getName(), downloadedFile.mimeType);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026le.mimeType\n            )");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception unused2) {
            Toast.makeText(context, context.getString(R.string.cm), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the directory that contains the file, typed resource/folder, so only apps that accept
     * that type can respond. If none does, the toast names the directory.
     */
    public static final void openFolder(Context context, CachedFile file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        File parentFile = file.file.getParentFile();
        try {
            Uri uri = ContentUtils.getUriForFile(context, parentFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "resource/folder");
            // Read and write access let the receiving app open the folder Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // The File argument is formatted through toString, so the message shows the directory
            // path.
            String message = context.getString(R.string.ci, parentFile);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026launch_file_manager, dir)");
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception unused2) {
            Toast.makeText(context, context.getString(R.string.cm), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers the file to the apps that take a shared file of its MIME type.
     */
    public static final void startShareIntent(Context context, CachedFile file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            Uri uri = ContentUtils.getUriForFile(context, file.file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(file.mimeType != null ? file.mimeType : "*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser is titled with the file name. When no app matches it shows an empty
            // picker instead of throwing ActivityNotFoundException, so one general catch is enough
            // here.
            context.startActivity(Intent.createChooser(intent, file.file.getName()));
        } catch (Exception unused) {
            Toast.makeText(context, context.getString(R.string.cm), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view the Uri. openFile relies on this to
     * show its more specific message.
     */
    public static final void startViewIntent(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without read access, the receiving app cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
