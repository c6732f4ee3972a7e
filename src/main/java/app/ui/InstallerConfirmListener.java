/*
 * Dialog listener that asks the installer activity to check and install with both flags true,
 * whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import link.unlinked.android.core.ui.InstallerActivity;

public class InstallerConfirmListener implements DialogInterface.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        installer.checkAndInstall(true, true);
    }

    public InstallerConfirmListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
