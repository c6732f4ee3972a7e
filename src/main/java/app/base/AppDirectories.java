/*
 * Resolves the app's files directory and a cache directory, using external cache when Android
 * provides one and internal cache otherwise.
 */
package app.base;

import java.io.File;

public class AppDirectories {

    public final File filesDir;
    public final File cacheDir;

    public AppDirectories(android.app.Application owner) {
        filesDir = owner.getFilesDir();
        cacheDir = owner.getExternalCacheDir() != null ? owner.getExternalCacheDir() : owner.getCacheDir();
    }

}
