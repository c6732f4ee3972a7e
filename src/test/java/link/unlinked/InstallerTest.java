/*
 * Tests what happens after a download finishes on the main screen: the pop-up offers per-type
 * options, and picking one starts an activity. For an APK, the test follows the started intent
 * into InstallerActivity and drives Robolectric's package installer to report the session status
 * back. It covers the unknown-sources prompt and settings round trip, a file another app can open,
 * and a file no app opens. Each test needs the FileProvider folder cache cleared first, and the
 * mock server shut down after.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.download.model.BaseDownloadRequest;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.ui.InstallerActivity;
import link.unlinked.android.tv.ui.MainActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** A finished download's pop-up on the main screen: open it with the app for its type, or install an APK. */
@RunWith(RobolectricTestRunner.class)
public class InstallerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Robolectric's package manager, whose shadow sets install permission, registers activities
     * and finishes or fails installer sessions.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /** FileProvider keeps each authority's folders in a static map, and each test has new folders. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // The field is private and static, so it is read by reflection with a null instance and
        // cleared, making the provider rebuild its roots from this test's folders.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Downloads the file on the main screen and picks the option at index in its pop-up. */
    private Intent finishAndPick(String path, int option, String expectedLabels) throws Exception {
        // The main activity must exist and be set up so the finish pop-up has a screen to show on
        // and the activity it starts is recorded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The length header 5 matches the five bytes of "bytes" served by the second response.
        server.enqueue(new MockResponse().setHeader("Content-Length", 5));
        server.enqueue(new MockResponse().setBody("bytes"));
        Thread enqueue = new Thread(() -> Application.instance.services.dataSource
                .enqueue(new BaseDownloadRequest(server.url(path).toString())));
        enqueue.start();
        enqueue.join();
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        // The finish reaches the UI through work posted to the main looper, so the looper is idled
        // until a dialog shows or 20 seconds pass.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        StringBuilder labels = new StringBuilder();
        // Each label is followed by ';', so three options give for example "Open;Share;Don't show
        // again;".
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            labels.append(items.getAdapter().getItem(i)).append(';');
        }
        assertEquals(expectedLabels, labels.toString());
        // The row position is passed as both position and id, with no view.
        items.performItemClick(null, option, option);
        // Returns null if the chosen option started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void finishedApkReachesTheInstallSession() throws Exception {
        // Option 0 of an APK's pop-up is Install.
        Intent install = finishAndPick("/files/app.apk", 0, "Install;Open;Share;Don't show again;");
        assertEquals(InstallerActivity.class.getName(), install.getComponent().getClassName());

        // With install permission granted, the installer skips the unknown-sources prompt and
        // opens a session on setup.
        shadowOf(pm).setCanRequestPackageInstalls(true);
        ActivityController<InstallerActivity> installer = Robolectric.buildActivity(InstallerActivity.class, install).setup();
        List<PackageInstaller.SessionInfo> sessions = pm.getPackageInstaller().getAllSessions();
        // Exactly one session proves the APK was handed to the installer once.
        assertEquals(1, sessions.size());

        // Completing the session makes the installer send its status intent, which the
        // application's shadow records as the next started activity.
        shadowOf(pm.getPackageInstaller()).setSessionSucceeds(sessions.get(0).getSessionId());
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("link.unlinked.SESSION_API_PACKAGE_INSTALLED", result.getAction());
        // The system adds the session's status to the intent it sends back.
        installer.newIntent(result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        // A successful install closes the installer activity.
        assertTrue(installer.get().isFinishing());
    }

    @Test
    public void unknownSourcesPromptLeadsToTheSettingsThenAFailedSessionIsTold() throws Exception {
        shadowOf(pm).setCanRequestPackageInstalls(false);
        // The download step is skipped: an empty APK is created and passed straight to the
        // installer in its InstallInfo.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "app.apk");
        assertTrue(apk.createNewFile());
        InstallerActivity.InstallInfo info = new InstallerActivity.InstallInfo();
        info.apkFile = apk;
        Intent install = new Intent(RuntimeEnvironment.getApplication(), InstallerActivity.class).putExtra("INTENT_EXTRA", info);
        ActivityController<InstallerActivity> installer = Robolectric.buildActivity(InstallerActivity.class, install).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(installer.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings screen is opened for this app's own package.
        assertEquals("package:link.unlinked", settings.getDataString());

        shadowOf(pm).setCanRequestPackageInstalls(true);
        // Pausing and resuming mimics coming back from settings, so the installer checks the
        // permission again and opens the session.
        installer.pause().resume();
        int session = pm.getPackageInstaller().getAllSessions().get(0).getSessionId();
        shadowOf(pm.getPackageInstaller()).setSessionFails(session);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A failed status keeps the activity open and shows a failure dialog instead.
        installer.newIntent(result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("Installation failed", ((TextView) failed.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(installer.get().isFinishing());
    }

    @Test
    public void finishedFileOfAnotherTypeIsOfferedToTheAppThatOpensIt() throws Exception {
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.View");
        shadowOf(pm).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(pm).addIntentFilterForActivity(viewer, filter);

        // A non-APK file has no Install option, so Open is at index 0.
        Intent open = finishAndPick("/files/notes.txt", 0, "Open;Share;Don't show again;");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The system gives the intent the type that the app's file provider tells for the file.
        String type = open.resolveType(RuntimeEnvironment.getApplication());
        assertEquals("text/plain", type);
        // The type is set explicitly on a copy, since resolveActivity matches the viewer's filter
        // by data type.
        Intent typed = new Intent(open).setDataAndType(open.getData(), type);
        assertEquals(viewer.getClassName(), pm.resolveActivity(typed, 0).activityInfo.name);
    }

    @Test
    public void fileThatNoAppOpensGetsAMessage() throws Exception {
        // Makes startActivity throw when no activity resolves the intent, which the app turns into
        // the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        finishAndPick("/files/notes.txt", 0, "Open;Share;Don't show again;");
        assertEquals("No app can open notes.txt (text/plain)", ShadowToast.getTextOfLatestToast());
    }
}
