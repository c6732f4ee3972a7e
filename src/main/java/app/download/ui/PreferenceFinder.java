/*
 * Finds preferences in a PreferenceFragmentCompat by the string resource that holds their key.
 */
package app.download.ui;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceFinder {

    public final PreferenceFragmentCompat fragment;

    public PreferenceFinder(PreferenceFragmentCompat preferenceFragmentCompat) {

        Intrinsics.checkNotNullParameter(preferenceFragmentCompat, "fragment");

        this.fragment = preferenceFragmentCompat;
    }
    /**
     * Resolves the resource id to its key string and then asks the fragment. The result is null
     * when no preference has that key, and the generic type T is not checked.
     */
    public final <T extends Preference> T findPreferenceByResId(int i) {
        PreferenceFragmentCompat preferenceFragmentCompat = this.fragment;

        return preferenceFragmentCompat.findPreference(preferenceFragmentCompat.getString(i));
    }
}
