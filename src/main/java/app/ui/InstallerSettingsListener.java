/*
 * Dialog listener that opens the system settings screen and marks the installer as waiting for the
 * user to come back from it.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import link.unlinked.R;
import link.unlinked.android.core.ui.InstallerActivity;

public class InstallerSettingsListener implements DialogInterface.OnClickListener {
    public final InstallerActivity installer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            installer.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            // The flag is set only after startActivity returns; if starting settings throws, the
            // flag stays as it was and a long toast is shown instead.
            installer.installSettingsPending = true;
        } catch (Exception ex) {
            Toast.makeText(installer, R.string.dg, Toast.LENGTH_LONG).show();
        }
    }

    public InstallerSettingsListener(InstallerActivity installer) {
        this.installer = installer;
    }
}
