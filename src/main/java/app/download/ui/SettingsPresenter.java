/*
 * Fills a preference fragment: showScreen inflates the settings XML, then bindPreferences adjusts
 * the inflated entries. It hides one entry on installs that are not sideloaded and sends the
 * result of a background callable to an observer tied to the fragment's view lifecycle. It also
 * shows the app version and wires the cache-clearing entry. bindPreferences needs its preferences
 * to exist, or its checkNotNull calls throw, and it needs the fragment view to exist for
 * getViewLifecycleOwner.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.lib.android.core.AppComponent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureError;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.R;
import link.unlinked.android.core.Application;

public final class SettingsPresenter {
    public final PreferenceFragmentCompat fragment;

    public final PreferenceFinder preferences;

    public final AppComponent app;

    public SettingsPresenter(PreferenceFragmentCompat fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Application.instance must already be set when the presenter is built, because it
        // supplies the service component.
        AppComponent component = Application.instance.services;
        Intrinsics.checkNotNullExpressionValue(component, "getInstance().app");
        this.app = component;
        this.preferences = new PreferenceFinder(fragment);
    }

    public final void showScreen(String key) {
        // The shared-preferences name is set before inflation, so the preferences built from the
        // XML read and store their values in the "pref" file and not in the default one.
        fragment.getPreferenceManager().setSharedPreferencesName("pref");
        // key selects which screen inside the XML becomes the root; null inflates the whole
        // hierarchy.
        fragment.setPreferencesFromResource(R.xml.c, key);
    }

    public final void bindPreferences() {
        try {
            // On installs that are not sideloaded, this preference is taken out of its parent
            // group; it must exist, or checkNotNull throws, and a preference with no parent stays
            // in place.
            if (!Application.instance.isSideloaded()) {
                PreferenceFinder finder = this.preferences;
                Preference preference = finder.findPreferenceByResId(R.string.id);
                Intrinsics.checkNotNull(preference);
                Intrinsics.checkNotNullParameter(preference, "preference");
                PreferenceGroup group = preference.getParent();
                if (group != null) {
                    group.removePreference(preference);
                }
            }

            SettingsValueCallable callable = new SettingsValueCallable(this);
            Observable observable = new ObservableFromCallable<>(callable);
            Intrinsics.checkNotNullExpressionValue(observable, "fromCallable {\n         \u2026ateService.urls\n        }");
            // The callable runs on the io scheduler and its result arrives as LiveData. With the
            // ERROR strategy, items arriving faster than they are consumed signal an error instead
            // of buffering. When the links can't be fetched, they stay unset.
            Observable scheduled = observable.subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.empty());
            Intrinsics.checkNotNullExpressionValue(scheduled, "obs.subscribeOn(Schedulers.io())");
            Intrinsics.checkNotNullParameter(scheduled, "observable");
            Intrinsics.checkNotNullParameter(scheduled, "<this>");
            BackpressureStrategy strategy = BackpressureStrategy.ERROR;
            Intrinsics.checkNotNullParameter(scheduled, "<this>");
            Intrinsics.checkNotNullParameter(strategy, "backPressureStrategy");
            FlowableFromObservable flowable = new FlowableFromObservable<>(scheduled);
            LiveData liveData = LiveDataReactiveStreams.fromPublisher(new FlowableOnBackpressureError<>(flowable));
            Intrinsics.checkNotNullExpressionValue(liveData, "fromPublisher(this.toFlo\u2026le(backPressureStrategy))");
            // Observing with the view lifecycle owner stops delivery once the view is destroyed;
            // getViewLifecycleOwner throws IllegalStateException if the view does not exist yet.
            liveData.observe(this.fragment.getViewLifecycleOwner(), new SettingsStatusObserver(this));
            // Flags value 0 asks for basic package info; the lookup can throw the checked
            // NameNotFoundException, which reaches the catch below.
            PackageInfo packageInfo = this.fragment.requireContext().getPackageManager()
                    .getPackageInfo(this.fragment.requireContext().getPackageName(), 0);
            Preference versionPreference = this.preferences.findPreferenceByResId(R.string.ia);
            Intrinsics.checkNotNull(versionPreference);
            // The version summary is formatted from R.string.e with the version name and the
            // version code as a string.
            versionPreference.setSummary(this.fragment.getString(R.string.e, packageInfo.versionName, String.valueOf(packageInfo.versionCode)));
            Preference cachePreference = this.preferences.findPreferenceByResId(R.string.i_);
            Intrinsics.checkNotNull(cachePreference);
            cachePreference.setOnPreferenceClickListener(new CacheClearClickListener(this));
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, is rethrown as it is rather than
            // wrapped, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the preference open url through an ACTION_VIEW intent when clicked and shows url as
     * its summary; Uri.parse does not validate url.
     */
    public final void bindLink(Preference preference, String url) {
        preference.setIntent(new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        preference.setSummary(url);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
