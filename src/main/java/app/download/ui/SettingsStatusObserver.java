package app.download.ui;

import androidx.preference.Preference;

import app.core.model.Urls;

import link.unlinked.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
/**
 * Binds the home, contact and donate preferences to the links in each observed Urls.
 */
public final class SettingsStatusObserver implements Observer {
    public final SettingsPresenter owner;

    public SettingsStatusObserver(SettingsPresenter settingsPresenter) {
        this.owner = settingsPresenter;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        SettingsPresenter ownerTmp = this.owner;
        Urls itTmp = (Urls) obj;
        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullExpressionValue(itTmp, "it");

        PreferenceFinder presenterTmp = ownerTmp.presenter;

        String urlHomeTmp = itTmp.home;

        Preference homePreference = presenterTmp.findPreferenceByResId(R.string.ie);
        // The home and contact preferences must exist, or these checks throw.
        Intrinsics.checkNotNull(homePreference);

        ownerTmp.bindLink(homePreference, urlHomeTmp);

        String urlContactTmp = itTmp.contact;

        Preference contactPreference = ownerTmp.presenter.findPreferenceByResId(R.string.ic);
        Intrinsics.checkNotNull(contactPreference);

        ownerTmp.bindLink(contactPreference, urlContactTmp);

        String urlDonateTmp = itTmp.donate;

        // The donate preference may be absent, so it is bound only when found.
        Preference donatePreference = ownerTmp.presenter.findPreferenceByResId(R.string.id);

        if (donatePreference != null) {
            ownerTmp.bindLink(donatePreference, urlDonateTmp);
        }
    }
}
