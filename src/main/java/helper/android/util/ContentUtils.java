/*
 * Static helpers for sharing files through FileProvider, checking whether APK installs are allowed
 * and formatting byte counts; the class keeps no state.
 */
package helper.android.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Helpers for handing the app's files to other apps.
 */
public final class ContentUtils {

    private ContentUtils() {
    }

    /**
     * A content Uri for the file, served by the app's FileProvider (authority: the package name
     * followed by ".fileprovider"; its paths are res/xml/file_paths).
     */
    public static Uri getUriForFile(Context context, File file) {
        // FileProvider throws IllegalArgumentException for a file outside the configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Whether the app may install APKs: from Android O on the app's own permission, before it the
     * unknown-sources setting.
     */
    public static boolean canInstallApks(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        // A missing setting reads as the default 0, so it counts as not allowed.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    /**
     * A size in bytes for people: "512 B", "1.5 KB", "20.0 MB" (units of 1024).
     */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // The exponent is the floor of log base 1024; e.g. 1536 gives about 1.06, so unit 1,
        // 1536/1024 = 1.5 and 'K', yielding "1.5 KB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        // Locale.US keeps the dot as decimal separator whatever the device locale.
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
