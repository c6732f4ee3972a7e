package app.download.ui;

import android.widget.Toast;

import androidx.preference.Preference;

import link.unlinked.R;

/**
 * Deletes the app's cache folder and shows a toast. Returning true marks the click as handled.
 */
public final class CacheClearClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPresenter owner;

    public CacheClearClickListener(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {


        j.q.b.j_2.e(owner, "this$0");
        j.q.b.j_2.e(preference, "it");

        kotlin.io.FilesKt.deleteRecursively(owner.fragment.requireContext().getCacheDir());

        Toast.makeText(owner.fragment.requireContext(), R.string.t, Toast.LENGTH_LONG).show();
        return true;
    }
}
