/*
 * Click handler bound to a SettingsPresenter that reaches a Context only through the presenter's
 * fragment, so that fragment must be attached when the click arrives.
 */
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


        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(preference, "it");

        // requireContext throws IllegalStateException when the fragment has no context.
        // deleteRecursively removes the cache directory with its contents and returns a boolean
        // that is not read here, so the toast appears even if some files could not be deleted.
        kotlin.io.FilesKt.deleteRecursively(owner.fragment.requireContext().getCacheDir());

        Toast.makeText(owner.fragment.requireContext(), R.string.t, Toast.LENGTH_LONG).show();
        return true;
    }
}
