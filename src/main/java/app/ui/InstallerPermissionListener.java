/*
 * Dialog click handler that calls the installer's requestInstallPermission. The dialog and the
 * button index are not used here.
 */
package app.ui;

import android.content.DialogInterface;

import link.unlinked.android.core.ui.InstallerActivity;

/**
 * Dialog button handler that requests the install permission, whichever button is bound to it.
 */
public class InstallerPermissionListener implements DialogInterface.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        installer.requestInstallPermission();
    }

    public InstallerPermissionListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
