/*
 * Opens SettingsActivity with the intent that the inflated navigation graph holds for its settings
 * destination, then checks preferences against their effects. The checks cover a retry count read
 * by a freshly started Application, a cache-clearing entry, and version and link entries filled
 * from a config served by MockWebServer. Each test gets its own server through the field, which is
 * shut down after the test. The links test points the app's StoreApi at that server.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.preference.Preference;
import androidx.preference.SeekBarPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.core.model.events.Event;
import app.core.net.StoreApi;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.BaseDownloadRequest;
import app.download.model.events.DownloadEvent;
import app.lib.android.core.InstallerInfo;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.SettingsActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** The settings screen, reached from the navigation graph, on the app's settings file "pref". */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Opens the screen as the navigation graph's settings destination (the stores menu's item) does. */
    private SettingsActivity.SettingsFragment open() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflating the graph needs a navigator for each destination type in it. The
        // FragmentNavigator gets no manager and no container because nothing is navigated here,
        // only inflated.
        NavigatorProvider navigators = new NavigatorProvider();
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new ActivityNavigator(context));
        navigators.addNavigator(new FragmentNavigator(context, null, 0));
        NavGraph graph = new NavInflater(context, navigators).inflate(R.xml.nav_phone);
        // The intent of the destination found by R.id.gq, so the activity starts with whatever the
        // graph puts into it.
        Intent intent = ((ActivityNavigator.Destination) graph.findNode(R.id.gq)).getIntent();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The settings fragment sits in the container R.id.pp, and the cast fails if something
        // else is there.
        return (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pp);
    }

    private Preference find(SettingsActivity.SettingsFragment screen, int key) {
        // Keys are string resources. Returns null when the screen did not add that preference.
        return screen.findPreference(screen.getString(key));
    }

    @Test
    public void retriesSetInTheScreenAreWhatTheNextStartUses() throws Exception {
        SettingsActivity.SettingsFragment screen = open();
        ((SeekBarPreference) find(screen, R.string.i5)).setValue(0);

        // A second Application, attached to the running one's base context and then created, reads
        // the saved value at start as the next launch would.
        Application next = new Application();
        shadowOf(next).callAttach(RuntimeEnvironment.getApplication().getBaseContext());
        next.onCreate();

        // The answer to the name lookup, then a broken transfer that no retry follows.
        server.enqueue(new MockResponse().setHeader("Content-Length", 4));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // This third response would answer a retry. The request count at the end shows it is never
        // taken.
        server.enqueue(new MockResponse().setBody("data"));
        List<Event> events = new CopyOnWriteArrayList<>();
        // Subscribed before the enqueue so no event is missed. Copy-on-write because events come
        // from other threads.
        next.services.eventRelay.subject.subscribe(events::add);
        // enqueue runs on its own thread and is joined, so the test waits only for the call, not
        // for the transfer.
        Thread enqueue = new Thread(() -> next.services.dataSource.enqueue(new BaseDownloadRequest(server.url("/a.bin").toString())));
        enqueue.start();
        enqueue.join();
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        BaseDownloadInfo end = null;
        // Polls every 50 ms for up to 20 s. Within one scan, the last finished download event
        // wins.
        while (end == null && System.currentTimeMillis() < deadline) {
            for (Event event : events) {
                if (event instanceof DownloadEvent && ((DownloadEvent) event).download.isFinished()) {
                    end = ((DownloadEvent) event).download;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(end);
        assertEquals(DownloadStatus.FAILED, end.status);
        // Two requests: the lookup and the broken transfer, with none for a retry.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        SettingsActivity.SettingsFragment screen = open();
        File cached = new File(screen.requireContext().getCacheDir(), "image_cache/thumb.png");
        // mkdirs returns false for a folder that already exists, so this needs a cache with no
        // image_cache folder yet.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        // The folder must be gone as soon as the click returns, and the toast must show
        // R.string.t.
        find(screen, R.string.i_).performClick();
        assertFalse(cached.exists());
        assertEquals(screen.getString(R.string.t), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionAndLinksFromTheConfigDonateOnlyWhenSideloaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String config = "{\"home\":\"https://home.example/\",\"donate\":\"https://donate.example/\","
                + "\"contact\":\"mailto:team@home.example\"}";
        // Two answers, one for each screen opened below.
        server.enqueue(new MockResponse().setBody(config));
        server.enqueue(new MockResponse().setBody(config));
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url("/").toString()).commit();

        SettingsActivity.SettingsFragment screen = open();
        // The version name and code of the test build, shown as name followed by the code in
        // brackets.
        assertEquals("1.0 (1)", find(screen, R.string.ia).getSummary().toString());
        Preference home = find(screen, R.string.ie);
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        // The config arrives on another thread, so the main looper is run until the home summary
        // is set, for up to 10 s.
        while (home.getSummary() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("https://home.example/", home.getIntent().getDataString());
        assertEquals("mailto:team@home.example", find(screen, R.string.ic).getSummary().toString());
        assertEquals("https://donate.example/", find(screen, R.string.id).getIntent().getDataString());

        // Records an installer package for the app and rebuilds installerInfo from it. The screen
        // opened afterwards must then lack the R.string.id preference.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        Application.instance.installerInfo = new InstallerInfo(Application.instance);
        assertNull(find(open(), R.string.id));
    }
}
