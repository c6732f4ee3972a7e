/*
 * Drives the TV MainActivity against a MockWebServer whose dispatcher is a PacedFiles instance.
 * That instance holds the body a finished download is compared with and a pace field that one test
 * raises. Every event on the app's event relay is recorded, so checks can ask whether a URL
 * reached a status after a given mark. Pages are reached through the home's menu and the nav
 * host's primary fragment. Download rows are found through the rows adapter, and pop-ups through
 * Robolectric's list of shown dialogs. Waits go through Screens.await with a named condition.
 */
package link.unlinked;

import static link.unlinked.Screens.await;
import static link.unlinked.Screens.navHost;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ObjectAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.core.model.events.Event;
import app.databinding.TvButtonRowBinding;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.events.DownloadEvent;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.StatusAdapter;
import download.presenter.DownloadUpdate;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import download.presenter.bulk.BulkStateStore;
import link.unlinked.android.core.Application;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.AddDownloadFragment;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import link.unlinked.android.tv.ui.fragments.home.HomeFragment;
import link.unlinked.shared.events.download.AddDownloadEvent;
import okhttp3.mockwebserver.MockWebServer;

/** The TV downloads page and the download pop-ups of the TV main screen, against a local file server. */
@RunWith(RobolectricTestRunner.class)
public class TvDownloadsTest {

    private final MockWebServer server = new MockWebServer();
    private final PacedFiles files = new PacedFiles(64 * 1024, 3, 0);
    /**
     * The expected bytes come from the same PacedFiles that serves them, so a finished file can be
     * compared byte for byte.
     */
    private final byte[] body = files.body;
    /**
     * The relay can emit while the test thread streams over the list; CopyOnWriteArrayList lets
     * each stream run over a snapshot without ConcurrentModificationException.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private MainActivity main;

    @Before
    public void start() {
        server.setDispatcher(files);
        // Subscribed before the activity is built, so events raised while it starts are recorded
        // too.
        Application.instance.services.eventRelay.subject.subscribe(events::add);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String url(String path) {
        // MockWebServer.url starts the server on first use, which is why start() never starts it.
        return server.url(path).toString();
    }

    private boolean reached(String url, DownloadStatus status, int after) {
        // skip(after) ignores the first after events, so a mark taken with events.size() before an
        // action counts only what follows it; with a mark of 12, only events from index 12 on are
        // checked.
        return events.stream().skip(after).anyMatch(e -> e instanceof DownloadEvent
                && ((DownloadEvent) e).download.url.equals(url) && ((DownloadEvent) e).download.status == status);
    }

    private Fragment page() {
        // The nav host's primary navigation fragment is the page currently shown.
        return navHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The downloads page of the main screen, opened from the home's menu. */
    private DownloadsFragment openDownloads() throws InterruptedException {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.m_);
        // The menu rows come 500 ms after the home is created
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Selects the second menu row, then runs 500 ms of looper time for the page switch; the
        // wait also needs the rows fragment's view so that its adapter can be read.
        home.getHeadersSupportFragment().getVerticalGridView().setSelectedPosition(1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        await("downloads page", () -> page() instanceof DownloadsFragment && ((DownloadsFragment) page()).rowsSupportFragment.getView() != null);
        return (DownloadsFragment) page();
    }

    /**
     * Back on the downloads page scrolls to its controls row, the first, and focuses the row's first
     * button once there: the scroll has ended then, so no later change of the rows stops it halfway.
     */
    private View control(int id) throws InterruptedException {
        // A control that is already present is returned at once; findViewById finds only controls
        // whose row currently has views.
        if (main.findViewById(id) == null) {
            main.getOnBackPressedDispatcher().onBackPressed();
            // The controls presenter's binding is cast to TvButtonRowBinding, whose backButton is
            // taken as the row's first button.
            View first = ((TvButtonRowBinding) ((DownloadsFragment) page()).controlsPresenter.binding).backButton;
            await("controls row", () -> first.isFocused() && main.findViewById(id) != null);
        }
        return main.findViewById(id);
    }

    private static void click(View view) {
        // A missing view fails here as an assertion instead of a NullPointerException; idling the
        // main looper afterwards runs what the click posted.
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The download items in the page's rows, whatever row they are in. */
    private static ActionPresenter listed(DownloadsFragment page, String url) {
        return listed(page, url, null);
    }

    /** The download items in the page's row of the status (any row without one). */
    private static ActionPresenter listed(DownloadsFragment page, String url, DownloadStatus status) {
        ObjectAdapter rows = page.rowsSupportFragment.getAdapter();
        for (int i = 0; i < rows.size(); i++) {
            // Skips rows that are not ItemAdapters or not yet filled; with a status given, only a
            // StatusAdapter row of that status is searched, because && binds tighter than ||
            // inside the parentheses.
            if (rows.get(i) instanceof ItemAdapter && ((ItemAdapter) rows.get(i)).items != null
                    && (status == null || rows.get(i) instanceof StatusAdapter && ((StatusAdapter) rows.get(i)).status == status)) {
                for (ActionPresenter item : ((ItemAdapter) rows.get(i)).items) {
                    DownloadUpdate update = ((ActionResultStore) item.observable).resultSubject.value;
                    // An item with no update yet, or an update without a download, is passed over;
                    // the first URL match is returned, and null if none matches.
                    if (update != null && update.download != null && update.download.url.equals(url)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void footerAddsAUrlThatIsListedAndFinishes() throws Exception {
        openDownloads();
        await("footer", () -> main.findViewById(R.id.ch) != null);
        // The click goes to the parent of the view found by id, not to that view.
        click((View) main.findViewById(R.id.ch).getParent());
        await("add download page", () -> page() instanceof AddDownloadFragment);

        String url = url("/files/notes.txt");
        ((EditText) main.findViewById(R.id.gd)).setText(url);
        click(main.findViewById(R.id.cx));
        await("back on the downloads page", () -> page() instanceof DownloadsFragment);
        DownloadsFragment page = (DownloadsFragment) page();
        await("listed", () -> listed(page, url) != null);

        ActionPresenter item = listed(page, url);
        // The wait reads the item's own result store until COMPLETED, and then the saved file must
        // equal the served body.
        await("finished", () -> ((ActionResultStore) item.observable).resultSubject.value.download.status == DownloadStatus.COMPLETED);
        BaseDownloadInfo done = ((ActionResultStore) item.observable).resultSubject.value.download;
        assertArrayEquals(body, Files.readAllBytes(done.file.toPath()));
        // The finished download moves to the page's row of completed downloads
        await("completed row", () -> listed(page, url, DownloadStatus.COMPLETED) != null);
    }

    @Test
    public void pauseResumeCancelAndDeleteAllDoTheirJob() throws Exception {
        // Set before the downloads are posted, so it applies to both transfers.
        files.pace = 1000;
        String first = url("/files/first.bin");
        String second = url("/files/second.bin");
        // Both downloads are posted on the event bus before the page opens; the page must still
        // list and run them.
        Application.instance.services.downloadEvents.post(new AddDownloadEvent(first));
        Application.instance.services.downloadEvents.post(new AddDownloadEvent(second));
        DownloadsFragment page = openDownloads();
        await("downloading", () -> reached(first, DownloadStatus.DOWNLOADING, 0) && reached(second, DownloadStatus.DOWNLOADING, 0));

        // Both downloads were DOWNLOADING before, so each step takes a fresh mark; without it, the
        // resumed check would pass on the old events.
        int mark = events.size();
        click(control(R.id.cy));
        await("paused", () -> reached(first, DownloadStatus.PAUSED, mark) && reached(second, DownloadStatus.PAUSED, mark));

        int resumed = events.size();
        click(control(R.id.d0));
        await("resumed", () -> reached(first, DownloadStatus.DOWNLOADING, resumed) && reached(second, DownloadStatus.DOWNLOADING, resumed));

        int cancelled = events.size();
        click(control(R.id.ck));
        await("cancelled", () -> reached(first, DownloadStatus.CANCELLED, cancelled) && reached(second, DownloadStatus.CANCELLED, cancelled));

        click(control(R.id.cm));
        // The page's bulk state holds the list that must end up empty after the last control is
        // clicked.
        BulkStateStore all = (BulkStateStore) page.androidViewModel.viewModel.observable;
        await("deleted", () -> all.downloadsSubject.value.isEmpty() && listed(page, first) == null && listed(page, second) == null);
        // Only the controls row and the footer are left.
        assertEquals(2, page.rowsSupportFragment.getAdapter().size());
    }

    /** The pop-ups shown so far whose title starts with the given text. */
    private static List<AlertDialog> popUps(String title) {
        List<AlertDialog> found = new ArrayList<>();
        // The shown dialogs include ones since dismissed, so counts below also cover earlier
        // pop-ups.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs without that title view are skipped; a dialog whose title matches is assumed
            // to be an appcompat AlertDialog.
            TextView shown = dialog.findViewById(R.id.alertTitle);
            if (shown != null && shown.getText().toString().startsWith(title)) {
                found.add((AlertDialog) dialog);
            }
        }
        return found;
    }

    private static String[] labels(AlertDialog dialog) {
        ListView items = dialog.getListView();
        String[] labels = new String[items.getAdapter().getCount()];
        for (int i = 0; i < labels.length; i++) {
            // Labels are the adapter items' string forms, in list order.
            labels[i] = String.valueOf(items.getAdapter().getItem(i));
        }
        return labels;
    }

    @Test
    public void completedPopUpAppearsUntilDontShowAgain() throws Exception {
        Application.instance.services.downloadEvents.post(new AddDownloadEvent(url("/files/notes.txt")));
        await("complete pop-up", () -> !popUps("Download complete: notes.txt").isEmpty());
        AlertDialog dialog = popUps("Download complete: notes.txt").get(0);
        String[] labels = labels(dialog);
        assertEquals("Don't show again", labels[labels.length - 1]);
        // The last item is clicked by position, with that index also passed as the id and no item
        // view.
        dialog.getListView().performItemClick(null, labels.length - 1, labels.length - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // After that choice, the preference read through prefs.readBoolean with these resources
        // must be false.
        assertFalse(Application.instance.prefs.readBoolean(R.string.i8, R.bool.i));

        String next = url("/files/next.txt");
        Application.instance.services.downloadEvents.post(new AddDownloadEvent(next));
        await("second download", () -> reached(next, DownloadStatus.COMPLETED, 0));
        // The second download completes, yet only the earlier pop-up matches, so no new one was
        // shown.
        assertEquals(1, popUps("Download complete").size());
    }

    @Test
    public void failedDownloadPopUpAppears() throws Exception {
        Application.instance.services.downloadEvents.post(new AddDownloadEvent(url("/files/gone.bin")));
        // The failed pop-up is matched on its title prefix and must still be showing.
        await("failed pop-up", () -> !popUps("Download failed: ").isEmpty());
        assertTrue(popUps("Download failed: ").get(0).isShowing());
    }
}
