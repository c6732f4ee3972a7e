package app.download.ui;

import android.widget.Toast;

import androidx.preference.Preference;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;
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
        SettingsPresenter ownerTmp = this.owner;
        Preference itTmp = preference;


        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullParameter(itTmp, "it");

        kotlin.io.FilesKt.deleteRecursively(ownerTmp.fragment.requireContext().getCacheDir());

        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(ownerTmp.fragment.requireContext(), R.string.t, 1).show();
        return true;
    }
}
