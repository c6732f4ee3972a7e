package app.download.ui;

import android.widget.Toast;

import androidx.preference.Preference;

import download.identity.EmptyIdentity;

import link.unlinked.R;

/**
 * Publishes an empty identity to the identity store's updates and shows a toast. Returning true
 * marks the click as handled.
 */
public final class CacheClearClickListener implements Preference.c_2 {
    public final SettingsPresenter owner;

    public CacheClearClickListener(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // androidx.preference.Preference.c_2
    public final boolean a(Preference preference) {
        SettingsPresenter ownerTmp = this.owner;
        Preference itTmp = preference;


        j.q.b.j_2.e(ownerTmp, "this$0");
        j.q.b.j_2.e(itTmp, "it");

        ownerTmp.app.identityStore.updates.publish(new EmptyIdentity());

        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(ownerTmp.fragment.requireContext(), R.string.t, 1).show();
        return true;
    }
}
