package link.unlinked.android.core;

import android.content.Context;
import android.os.Handler;

import app.lib.android.components.AppComponents;
import app.lib.android.core.AppComponent;
import app.lib.android.core.AppHelper;
import app.lib.android.core.CredentialsConsumer;
import app.lib.android.core.CredentialsMapper;
import app.lib.android.core.CredentialsSelector;
import app.lib.android.core.InstallerInfo;
import app.base.prefs.PrefsStore;
import app.lib.base.BaseComponent;
import app.lib.base.StartupTask;

import c.a.a.a.d;
import c.a.a.m_2;
import c.a.a.o_2;
import c.a.b.c_2;
import c.a.b.g_2;
import c.a.b.k_2;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.provider.NetworkInfoProvider;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import link.unlinked.R;

import m.a0;

import q.a.a_2;

/**
 * Process-wide application object. It publishes itself in instance and builds the download client,
 * installer info and services during onCreate.
 */
public class Application extends android.app.Application {

    /**
     * This stays null until onCreate runs, and it is never cleared.
     */
    public static Application instance;

    public AppComponent services;
    public c.a.d.b fetchClient;
    public InstallerInfo installerInfo;
    public AppHelper appHelper;
    public PrefsStore prefs;

    // True when the installer is none of the known app stores.
    public boolean isSideloaded() {
        InstallerInfo info = installerInfo;
        ArrayList<String> stores = new ArrayList<>(Arrays.asList("com.android.vending",
                "com.google.android.feedback", "com.huawei.appmarket", "com.amazon.venezia",
                "com.sec.android.app.samsungapps"));
        String installer = info.installerPackageName;
        // A null installer package name also counts as sideloaded.
        return !(installer != null && stores.contains(installer));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        a_2.a = new q.a.b.a_2();

        // This is assigned before anything below can reach the application through the static
        // field.
        instance = this;
        appHelper = new AppHelper(this);
        // The download settings read from prefs below need this store to exist first.
        prefs = new PrefsStore(this, "pref");

        //region Fetch configuration.
        a0.b clientBuilder = new a0.b();
        a0 client = new a0(clientBuilder);

        Context context = getApplicationContext();
        c_2<?, ?> defaultDownloader = c.a.a.x.b.h;
        m_2 defaultNetworkType = c.a.a.x.b.b_3;
        c.a.b.m_2 defaultLogger = c.a.a.x.b.j;
        g_2 defaultFileServerDownloader = c.a.a.x.b.i;
        String fileTempDir = f.d0.a_2.P(context);
        c.a.b.b storageResolver = new c.a.b.b(context, fileTempDir);
        o_2 defaultPrioritySort = c.a.a.x.b.f;
        boolean enableLogger = prefs.readBoolean(R.string.i3, R.bool.f);

        int retryCount = prefs.readInt(R.string.i5, R.integer.b0);
        // Zero retries passes this check, but a negative value throws and aborts onCreate.
        if (retryCount < 0) {
            throw new IllegalArgumentException("The AutoRetryMaxAttempts has to be greater than -1");
        }

        int concurrentLimit = prefs.readInt(R.string.i4, R.integer.az);
        // A limit of zero passes this check.
        if (concurrentLimit < 0) {
            throw new c.a.a.t.a_2("Concurrent limit cannot be less than 0");
        }

        c.a.c.a_2 httpDownloader = new c.a.c.a_2(client);

        // The logger keeps the library tag unless it is replaced by the namespace.
        boolean isFetchLogger = defaultLogger instanceof c.a.b.e_2;
        defaultLogger.setEnabled(false);
        if (isFetchLogger) {
            c.a.b.e_2 fetchLogger = (c.a.b.e_2) defaultLogger;
            if (Objects.equals(fetchLogger.b, "fetch2")) {
                fetchLogger.b = "LibGlobalFetchLib";
            }
        }

        // The namespace string matches the tag the logger was renamed to above.
        c.a.a.e_2 fetchConfig = new c.a.a.e_2(context, "LibGlobalFetchLib", concurrentLimit, 2000L, false,
                httpDownloader, defaultNetworkType, defaultLogger, enableLogger, true, defaultFileServerDownloader,
                false, true, storageResolver, null, null, null, defaultPrioritySort, null, 300000L, true,
                retryCount, true, null, null);

        d modulesBuilder = d.d;
        d.b modules;
        // Lookup and insert happen under one lock, so configurations with the same fetchConfig.b
        // share one cached set of modules instead of each building its own.
        synchronized (d.a) {
            Map<String, d.a_2> holders = d.b;
            d.a_2 holder = holders.get(fetchConfig.b);
            if (holder != null) {
                modules = new d.b(fetchConfig, holder.a, holder.b, holder.c_4, holder.d, holder.e, holder.f,
                        holder.g);
            } else {
                k_2 handlerWrapper = new k_2(fetchConfig.b, fetchConfig.q);
                c.a.a.a.f_2 liveSettings = new c.a.a.a.f_2(fetchConfig.b);
                c.a.a.r.d<DownloadInfo> databaseManager = fetchConfig.p;
                // A database manager is built here only when the configuration carries none.
                if (databaseManager == null) {
                    c.a.a.r.g.a_2[] migrations = {new c.a.a.r.g.d(), new c.a.a.r.g.g_2(), new c.a.a.r.g.f_2(),
                            new c.a.a.r.g.c_2(), new c.a.a.r.g.b(), new c.a.a.r.g.e_2()};
                    // This uses the same temp-directory helper as the storage resolver created
                    // earlier.
                    c.a.b.b databaseStorageResolver = new c.a.b.b(fetchConfig.a, f.d0.a_2.P(fetchConfig.a));
                    databaseManager = new c.a.a.r.e_2(fetchConfig.a, fetchConfig.b, fetchConfig.h, migrations,
                            liveSettings, fetchConfig.m, databaseStorageResolver);
                }
                c.a.a.r.f_2 databaseManagerWrapper = new c.a.a.r.f_2(databaseManager);
                c.a.a.w.a_2 downloadProvider = new c.a.a.w.a_2(databaseManagerWrapper);
                c.a.a.s.b downloadManagerCoordinator = new c.a.a.s.b(fetchConfig.b);
                c.a.a.w.b groupInfoProvider = new c.a.a.w.b(fetchConfig.b, downloadProvider);
                Handler uiHandler = d.c_4;
                c.a.a.a.a_2 listenerCoordinator = new c.a.a.a.a_2(fetchConfig.b, groupInfoProvider,
                        downloadProvider, uiHandler);
                modules = new d.b(fetchConfig, handlerWrapper, databaseManagerWrapper, downloadProvider,
                        groupInfoProvider, uiHandler, downloadManagerCoordinator, listenerCoordinator);
                NetworkInfoProvider networkInfoProvider = modules.d;
                holders.put(fetchConfig.b, new d.a_2(handlerWrapper, databaseManagerWrapper, downloadProvider,
                        groupInfoProvider, uiHandler, downloadManagerCoordinator, listenerCoordinator,
                        networkInfoProvider));
            }
            k_2 sharedHandlerWrapper = modules.g;
            // The counter goes up only while flag b is unset, and only under the wrapper's own
            // lock.
            synchronized (sharedHandlerWrapper.a) {
                if (!sharedHandlerWrapper.b) {
                    sharedHandlerWrapper.c++;
                }
            }
        }

        c.a.a.e_2 configuration = modules.f_4;
        // This client is built from the shared modules, and onTerminate closes it.
        this.fetchClient = new c.a.d.c_2(configuration.b, configuration, modules.g, modules.k, modules.e,
                configuration.h, modules.l, modules.h);
        //endregion

        // To get information on who is the "installer" of this app.
        // In particular if the app has been "sideloaded" or not.
        this.installerInfo = new InstallerInfo(this);

        try {
            AppComponents components = new AppComponents(this);
            services = new AppComponent(components);
        }
        catch (GeneralSecurityException e) {
            // The services stay unset.
        }

        Class[] appCenterServices = {Analytics.class, Crashes.class};
        c.f.a.j_2 appCenter = c.f.a.j_2.c();
        synchronized (appCenter) {
            appCenter.a(this, "APPCENTER_APP_SECRET", true, appCenterServices);
        }

        h.a.f_2 credentialsUpdates = services.auth.credentials.g(CredentialsMapper.INSTANCE)
                .h(CredentialsSelector.INSTANCE);
        TimeUnit unit = TimeUnit.SECONDS;
        h.a.j_2 scheduler = h.a.s.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        e.a.a.f_2.a(new h.a.p.e.b.c_2<>(credentialsUpdates, 5L, unit, scheduler, false))
                .e(new CredentialsConsumer(this));

        BaseComponent base = services;
        // This runs last, after the credentials subscription is in place.
        base.executor.execute(new StartupTask(base));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on real devices this close may
        // never run.
        fetchClient.close();
    }
}
