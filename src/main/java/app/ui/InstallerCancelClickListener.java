/*
 * Click handler for the installer's cancel button. It writes the R.string.da status text on the
 * installer's status view and then asks the installer to cancel its download.
 */
package app.ui;

import android.view.View;

import link.unlinked.R;
import link.unlinked.android.core.ui.InstallerActivity;

public final class InstallerCancelClickListener implements View.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public final void onClick(View view) {
        // The text is set before cancelling, so any status written during cancelDownload replaces
        // this one.
        installer.binding.statusView.setText(R.string.da);
        installer.cancelDownload();
    }

    public InstallerCancelClickListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
