/*
 * Asks the package manager once, at construction, which package installed this app, and keeps the
 * answer.
 */
package app.lib.android.core;

import link.unlinked.android.core.Application;

/**
 * Who installed this app: the installer's package name, or null when it was sideloaded.
 */
public final class InstallerInfo {

    public final String installerPackageName;

    public InstallerInfo(Application application) {
        installerPackageName = application.getPackageManager().getInstallerPackageName(application.getPackageName());
    }
}
