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
        SettingsPresenter ownerTmp = this.owner;
        Urls itTmp = (Urls) obj;
        j.q.b.j_2.e(ownerTmp, "this$0");
        j.q.b.j_2.d(itTmp, "it");

        PreferenceFinder preferences = ownerTmp.preferences;

        String urlHomeTmp = itTmp.home;

        Preference homePreference = preferences.findPreferenceByResId(R.string.ie);
        // The home and contact preferences must exist, or these checks throw.
        j.q.b.j_2.c(homePreference);

        ownerTmp.bindLink(homePreference, urlHomeTmp);

        String urlContactTmp = itTmp.contact;

        Preference contactPreference = ownerTmp.preferences.findPreferenceByResId(R.string.ic);
        j.q.b.j_2.c(contactPreference);

        ownerTmp.bindLink(contactPreference, urlContactTmp);

        String urlDonateTmp = itTmp.donate;

        // The donate preference may be absent, so it is bound only when found.
        Preference donatePreference = ownerTmp.preferences.findPreferenceByResId(R.string.id);

        if (donatePreference != null) {
            ownerTmp.bindLink(donatePreference, urlDonateTmp);
        }
    }
}
