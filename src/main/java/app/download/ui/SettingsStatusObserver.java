package app.download.ui;

import androidx.preference.Preference;

import app.core.model.Urls;

import link.unlinked.R;

/**
 * Binds the home, contact and donate preferences to the links in each observed Urls.
 */
public final class SettingsStatusObserver implements f.q.t {
    public final SettingsPresenter owner;

    public SettingsStatusObserver(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // f.q.t
    public final void a(Object obj) {
        Urls urls = (Urls) obj;
        j.q.b.j_2.e(owner, "this$0");
        j.q.b.j_2.d(urls, "it");

        PreferenceFinder preferences = owner.preferences;

        String urlHome = urls.home;

        Preference homePreference = preferences.findPreferenceByResId(R.string.ie);
        // The home and contact preferences must exist, or these checks throw.
        j.q.b.j_2.c(homePreference);

        owner.bindLink(homePreference, urlHome);

        String urlContact = urls.contact;

        Preference contactPreference = owner.preferences.findPreferenceByResId(R.string.ic);
        j.q.b.j_2.c(contactPreference);

        owner.bindLink(contactPreference, urlContact);

        String urlDonate = urls.donate;

        // The donate preference may be absent, so it is bound only when found.
        Preference donatePreference = owner.preferences.findPreferenceByResId(R.string.id);

        if (donatePreference != null) {
            owner.bindLink(donatePreference, urlDonate);
        }
    }
}
