/*
 * View click listener that calls checkAndInstall on the installer activity with the first flag
 * true and the second false.
 */
package app.ui;

import android.view.View;

import link.unlinked.android.core.ui.InstallerActivity;

public final class InstallerOptionClickListener implements View.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public final void onClick(View view) {
        installer.checkAndInstall(true, false);
    }

    public InstallerOptionClickListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
