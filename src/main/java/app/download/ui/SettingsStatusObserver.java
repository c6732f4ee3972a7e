/*
 * Observes fetched Urls and binds the home, contact and donate links onto their preferences
 * through the owner presenter's bindLink. Each preference is found by its string-resource key
 * through the owner's PreferenceFinder.
 */
package app.download.ui;

import androidx.preference.Preference;

import app.core.model.Urls;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SettingsStatusObserver implements Observer {
    public final SettingsPresenter owner;

    public SettingsStatusObserver(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Urls urls = (Urls) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(urls, "it");

        PreferenceFinder preferences = owner.preferences;

        String urlHome = urls.home;

        Preference homePreference = preferences.findPreferenceByResId(R.string.ie);
        // The home and contact preferences must be present, or checkNotNull throws and the
        // remaining links are never bound.
        Intrinsics.checkNotNull(homePreference);

        owner.bindLink(homePreference, urlHome);

        String urlContact = urls.contact;

        Preference contactPreference = owner.preferences.findPreferenceByResId(R.string.ic);
        Intrinsics.checkNotNull(contactPreference);

        owner.bindLink(contactPreference, urlContact);

        String urlDonate = urls.donate;

        Preference donatePreference = owner.preferences.findPreferenceByResId(R.string.id);

        // The donate preference is optional. When it is absent it is skipped, and the other two
        // links stay bound.
        if (donatePreference != null) {
            owner.bindLink(donatePreference, urlDonate);
        }
    }
}
