/*
 * View click listener that starts the installer activity's download, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import link.unlinked.android.core.ui.InstallerActivity;

public final class InstallerStartClickListener implements View.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public final void onClick(View view) {
        installer.startDownload();
    }

    public InstallerStartClickListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
