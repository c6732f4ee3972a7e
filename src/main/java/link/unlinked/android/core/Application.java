/*
 * Sets up process-wide state at app start: an RxJava error handler, the static instance,
 * preferences, a shared RxFetch download client over OkHttp, installer info, the service graph,
 * App Center reporting, a delayed credentials subscription and a startup task. The order matters:
 * preferences must exist before the download settings are read, and services must exist before the
 * credentials stream and startup task use them. Download settings that fail validation, or a
 * failed service build, abort startup with an exception. onTerminate closes the download client.
 */
package link.unlinked.android.core;

import android.content.Context;

import app.lib.android.components.AppComponents;
import app.lib.android.core.AppComponent;
import app.lib.android.core.AppHelper;
import app.lib.android.core.CredentialsConsumer;
import app.lib.android.core.CredentialsMapper;
import app.lib.android.core.CredentialsSelector;
import app.lib.android.core.InstallerInfo;
import app.base.prefs.PrefsStore;
import app.lib.base.StartupTask;

import androidx.lifecycle.LiveDataReactiveStreams;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tonyodev.fetch2.exception.FetchException;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;
import com.tonyodev.fetch2rx.RxFetch;
import com.tonyodev.fetch2rx.RxFetchImpl;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import link.unlinked.R;

import q.a.a_2;

public class Application extends android.app.Application {

    /**
     * Assigned in onCreate, so it is null until then.
     */
    public static Application instance;

    public AppComponent services;
    public RxFetch fetchClient;
    public InstallerInfo installerInfo;
    public AppHelper appHelper;
    public PrefsStore prefs;

    // True when the installer is none of the known app stores.
    public boolean isSideloaded() {
        InstallerInfo info = installerInfo;
        // The list is rebuilt on every call, and the installer must match one of these package
        // names exactly.
        ArrayList<String> stores = new ArrayList<>(Arrays.asList("com.android.vending",
                "com.google.android.feedback", "com.huawei.appmarket", "com.amazon.venezia",
                "com.sec.android.app.samsungapps"));
        String installer = info.installerPackageName;
        // A null installer counts as sideloaded. For example, "com.android.vending" gives false,
        // while null or an unlisted package gives true.
        return !(installer != null && stores.contains(installer));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A request whose page was left can still fail after its stream was disposed. Nobody
        // waits for that I/O failure, so it is dropped; any other error still ends the app.
        RxJavaPlugins.setErrorHandler(error -> {
            // Only an UndeliverableException yields a cause. Any other error gets null, fails both
            // instanceof checks and is passed on.
            Throwable cause = error instanceof UndeliverableException ? error.getCause() : null;
            if (!(cause instanceof IOException || cause instanceof UncheckedIOException)) {
                Thread thread = Thread.currentThread();
                // Hands the error to this thread's uncaught-exception handler.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        });

        a_2.a = new q.a.b.a_2();

        instance = this;
        appHelper = new AppHelper(this);
        // Must come before the Fetch settings below, which are read from it.
        prefs = new PrefsStore(this, "pref");

        //region Fetch configuration.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

        Context context = getApplicationContext();
        boolean enableLogger = prefs.readBoolean(R.string.i3, R.bool.f);

        int retryCount = prefs.readInt(R.string.i5, R.integer.b0);
        // Zero passes this check; a negative stored value ends startup here.
        if (retryCount < 0) {
            throw new IllegalArgumentException("The AutoRetryMaxAttempts has to be greater than -1");
        }

        int concurrentLimit = prefs.readInt(R.string.i4, R.integer.az);
        if (concurrentLimit < 0) {
            // As with the retry count, zero is accepted; a negative value throws a FetchException.
            throw new FetchException("Concurrent limit cannot be less than 0");
        }

        OkHttpDownloader httpDownloader = new OkHttpDownloader(client);

        // This client is built with the namespace "LibGlobalFetchLib", and onTerminate closes it.
        this.fetchClient = new RxFetchImpl(context, "LibGlobalFetchLib", concurrentLimit, 2000L, enableLogger,
                retryCount, httpDownloader);
        //endregion

        // To get information on who is the "installer" of this app.
        // In particular if the app has been "sideloaded" or not.
        this.installerInfo = new InstallerInfo(this);

        try {
            // Construction can throw GeneralSecurityException, which is handled below.
            AppComponents components = new AppComponents(this);
            services = new AppComponent(components);
        }
        catch (GeneralSecurityException e) {
            // Nothing below runs without the services: the start fails with its cause.
            throw new IllegalStateException(e);
        }

        Class[] appCenterServices = {Analytics.class, Crashes.class};
        AppCenter.start(this, "APPCENTER_APP_SECRET", appCenterServices);

        // switchMap drops the previous inner stream whenever new credentials arrive, and each
        // result is then reduced to a string.
        Observable<String> credentialsUpdates = services.auth.credentials.switchMap(CredentialsMapper.INSTANCE)
                .map(CredentialsSelector.INSTANCE);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // ObservableDelay is built directly, so these are the null checks Observable.delay would
        // otherwise make.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Each value is delayed 5 seconds on the computation scheduler, errors are not delayed,
        // and LATEST keeps only the newest unread value. observeForever is never removed, so the
        // consumer lives as long as the process.
        LiveDataReactiveStreams.fromPublisher(new ObservableDelay<>(credentialsUpdates, 5L, unit, scheduler, false)
                .toFlowable(BackpressureStrategy.LATEST)).observeForever(new CredentialsConsumer(this));

        // Queued on the services executor only after everything above is ready.
        services.executor.execute(new StartupTask(services));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Runs after super.onTerminate, releasing the client created in onCreate.
        fetchClient.close();
    }
}
