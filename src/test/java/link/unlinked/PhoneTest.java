/*
 * Drives MainActivity under Robolectric against a stub store server that each test starts and
 * stops, and uses MockWebServer instances with their own dispatchers for downloads and config.
 * Every step ends by running the main looper one frame, and every check goes through
 * Screens.await, which polls while the looper clock and background threads move on. The navigation
 * helpers chain: openStores builds a new activity and dismisses its first dialog, openAddStore and
 * addStore go on from it, and page reads the nav host's current destination for await(Class).
 * Tests that change global handlers or block server threads undo that in finally.
 */
package link.unlinked;

import static link.unlinked.Screens.FRAME;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.Credentials;
import app.cache.SortKey;
import app.download.control.DownloadActionBus;
import app.download.control.DownloadPresenter;
import app.download.model.DownloadStatus;
import app.download.ui.DownloadUiHelper;
import download.presenter.DownloadUpdate;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;
import link.unlinked.android.phone.ui.fragments.DonationFragment;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;
import java.nio.file.Files;
import okhttp3.mockwebserver.MockWebServer;
import app.core.net.StoreApi;
import app.download.model.DownloadId;
import app.download.model.DownloadInfo;
import app.download.model.BaseDownloadInfo;
import app.download.model.events.DownloadUpdatedEvent;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.MainActivity;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;
import link.unlinked.android.phone.ui.fragments.StoreFragment;
import link.unlinked.android.phone.ui.fragments.StoresFragment;
import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;
import storeserver.StoreServer;

/** The phone UI, started as a debug build on a phone starts it, against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    /**
     * Started afresh for each test in start and stopped in stop. Its url goes into the app's
     * preferences.
     */
    private StoreServer server;
    /**
     * Set by openStores and by the TV-switch test, so page, bottomNav and string lookups work only
     * after one of them.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StoreServer.start(0, new File("stubs/store-data"));
        // Points the app's StoreApi at the stub before any screen is built. commit writes
        // synchronously, so the value is in place before the activity reads it.
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        // Waits until the credentials subject holds the saved list, so that a test's own onNext,
        // as in openSavedDemo, is the latest value.
        await("saved stores read", () -> Application.instance.services.auth.credentials.getValue() != null);
        // Animations off, as on a test device: an indeterminate progress bar would keep the looper busy
        // Frames wait for the clock, so an ever-redrawing view cannot keep an idle looper busy
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(FRAME);
        Settings.Global.putFloat(Application.instance.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    @After
    public void stop() {
        // Each test stops its server, so the next start gets a new one.
        server.stop();
    }

    private static void click(View view) {
        // A missing binding view or dialog button fails here as an assertion rather than as a
        // NullPointerException inside performClick.
        assertNotNull(view);
        view.performClick();
        // One frame of looper time lets work posted by the click, such as a navigation or a
        // dialog, run before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    private Fragment page() {
        // The nav host is found by R.id.m_. Its child manager's primary navigation fragment is the
        // destination now shown.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.m_);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** {@link Screens#await}, which the overload below would hide. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        Screens.await(what, done);
    }

    private <T extends Fragment> T await(Class<T> type) throws InterruptedException {
        // The array carries out the fragment that the condition saw, so the caller gets the same
        // instance whose view was checked rather than a second page() read.
        Fragment[] found = new Fragment[1];
        // A destination whose view is not yet created fails the check, so its binding can be read
        // once this returns.
        await(type.getSimpleName(), () -> type.isInstance(found[0] = page()) && found[0].getView() != null);
        return type.cast(found[0]);
    }

    /** The phone main screen, its TV-switch dialog dismissed: the stores list. */
    private StoresFragment openStores() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog the activity showed during setup. The cast fails if the latest dialog is not
        // an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!dialog.isShowing());
        return await(StoresFragment.class);
    }

    private AddStoreFragment openAddStore() throws InterruptedException {
        StoresFragment stores = openStores();
        click(stores.binding.add);
        return await(AddStoreFragment.class);
    }

    private StoreFragment addStore(String code, String password) throws InterruptedException {
        AddStoreFragment add = openAddStore();
        add.binding.codeInput.setText(code);
        click(add.binding.create);
        // With a null password the store must open after one click. Otherwise the first click only
        // reveals the password field and the second one submits it.
        if (password != null) {
            await("password asked", () -> add.binding.passwordInput.getVisibility() == View.VISIBLE);
            add.binding.passwordInput.setText(password);
            click(add.binding.create);
        }
        return await(StoreFragment.class);
    }

    /** A clickable view whose subtree shows the text (a list row, an options-sheet entry). */
    private static View row(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text in a TextView still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // While the recursion unwinds, a clickable match is kept; otherwise this view
                    // takes its place if it is clickable. For example, text in an unclickable
                    // TextView inside a clickable row layout whose parent is not clickable returns
                    // the row layout, and a TextView with no clickable ancestor returns itself.
                    return found.isClickable() || !(view.isClickable()) ? found : view;
                }
            }
        }
        return null;
    }

    private View awaitRow(View root, String text) throws InterruptedException {
        // The looper runs until the text appears; the view is then searched for again and
        // returned.
        await("row " + text, () -> row(root, text) != null);
        return row(root, text);
    }

    private OptionsSheet awaitSheet(Fragment owner) throws InterruptedException {
        // Only sheets that already have a dialog count, so a sheet fragment that is added but not
        // yet shown keeps the wait going.
        await("options sheet", () -> owner.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OptionsSheet && ((OptionsSheet) f).getDialog() != null));
        // reduce keeps the last match in the manager's list, so if an earlier sheet is still
        // attached, the one added most recently is taken.
        return (OptionsSheet) owner.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OptionsSheet && ((OptionsSheet) f).getDialog() != null).reduce((a, b) -> b).get();
    }

    private void choose(OptionsSheet sheet, String label) throws InterruptedException {
        // Entries are searched in the sheet dialog's own window, which is apart from the
        // activity's view tree.
        click(awaitRow(sheet.getDialog().getWindow().getDecorView(), label));
    }

    /**
     * Selecting the item on the view found by R.id.mw runs its listener as a tap would, and one
     * frame lets the navigation run. Callers then await the destination.
     */
    private void bottomNav(int id) {
        ((BottomNavigationView) main.findViewById(R.id.mw)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    private StoreFragment openSavedDemo() throws InterruptedException {
        // Pushed before the activity is built, so the stores list starts with the saved store
        // already in it.
        Application.instance.services.auth.credentials.onNext(Collections.singletonList(new Credentials("demo", null)));
        StoresFragment stores = openStores();
        click(awaitRow(stores.binding.list, "Demo Store"));
        StoreFragment store = await(StoreFragment.class);
        // Three is the file count these tests expect from the stub's demo store, and the filter
        // checks later compare against it.
        await("files listed", () -> store.binding.recyclerView.getAdapter() != null && store.binding.recyclerView.getAdapter().getItemCount() == 3);
        return store;
    }

    @Test
    public void addStoreOpensTheStoreAndItsWelcomeText() throws Exception {
        addStore("demo", null);
        WelcomeTextFragment welcome = await(WelcomeTextFragment.class);
        // The subtitle is awaited rather than asserted, because the fragment can show before its
        // text is filled.
        await("welcome text", () -> welcome.binding.subtitleView.getText().toString().startsWith("Welcome to the demo"));
        assertEquals("Demo Store", welcome.binding.titleView.getText().toString());
        // Leaving the welcome page must land on the store itself, whose toolbar title is awaited
        // too.
        click(welcome.binding.button);
        StoreFragment store = await(StoreFragment.class);
        await("store title", () -> "Demo Store".contentEquals(store.binding.toolbar.getTitle()));
    }

    @Test
    public void aStoreWithAPasswordAsksForItAndAnEmptyCodeIsRefused() throws Exception {
        AddStoreFragment add = openAddStore();
        // An empty code is refused at once: the error text is compared without any wait.
        click(add.binding.create);
        assertEquals(main.getString(R.string.iu), add.binding.errorText.getText().toString());
        // Leaves this activity as it is. addStore below builds a new MainActivity and reassigns
        // main.
        NavHostFragment.findNavController(add).navigateUp();
        StoreFragment store = addStore("vault", "open-sesame");
        await("store title", () -> "Vault".contentEquals(store.binding.toolbar.getTitle()));
        // The saved credentials must hold the code together with the password typed for it.
        assertTrue(Application.instance.services.auth.credentials.getValue().contains(new Credentials("vault", "open-sesame")));
    }

    @Test
    public void anUnavailableStoreLeavesItsMessage() throws Exception {
        AddStoreFragment add = openAddStore();
        add.binding.codeInput.setText("gone");
        click(add.binding.create);
        // The view model's failed flag marks the end of the lookup, and only then is the error
        // text compared.
        await("unavailable", () -> Boolean.TRUE.equals(add.androidViewModel.viewModel.observables.failed.value));
        assertEquals(main.getString(R.string.cm), add.binding.errorText.getText().toString());
    }

    @Test
    public void storesListShowsSavedStoresAndReloadsOne() throws Exception {
        StoresFragment empty = openStores();
        // These tests take a list that shows itemAdapter as its empty placeholder, both here and
        // on the downloads page.
        await("empty placeholder", () -> empty.binding.list.getAdapter() == empty.itemAdapter);
        // A new value on the live subject, with the page already open, must add the row without
        // reopening the page.
        Application.instance.services.auth.credentials.onNext(Collections.singletonList(new Credentials("demo", null)));
        View row = awaitRow(empty.binding.list, "Demo Store");
        List<Credentials> reloads = new CopyOnWriteArrayList<>();
        // Subscribed before the long press, so the reload it leads to is not missed.
        Application.instance.services.pageLoader.reloads.subscribe(reloads::add);
        // row returns a clickable view, but the long press is taken by an ancestor, so the loop
        // climbs to the first long-clickable one.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the dialog the long press opened. The reload must carry the same credentials.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await("reload requested", () -> reloads.contains(new Credentials("demo", null)));
    }

    @Test
    public void storeFilesAreFilteredSortedSearchedAndDownloaded() throws Exception {
        StoreFragment store = openSavedDemo();
        RecyclerView files = store.binding.recyclerView;
        ((Chip) row(store.binding.chipGroup, "Documents")).setChecked(false);
        // Unchecking one chip must drop at least one of the three files.
        await("filtered by category", () -> files.getAdapter().getItemCount() < 3);
        click(store.binding.filterButton); // some checked: all off
        click(store.binding.filterButton); // none checked: all on
        await("all categories", () -> files.getAdapter().getItemCount() == 3);
        // false types the query without submitting it, and the list must still narrow.
        store.binding.searchView.setQuery("blob", false);
        // Exactly one of the three files matches "blob".
        await("searched", () -> files.getAdapter().getItemCount() == 1);
        store.binding.searchView.setQuery("", false);
        await("search cleared", () -> files.getAdapter().getItemCount() == 3);
        // The first title is remembered so the toggle below can be seen to reorder: a different
        // order puts another title first.
        String first = store.listFacade.items.get(0).item.title;
        click(store.binding.sortOrderButton); // sort order
        await("sort order", () -> !first.equals(store.listFacade.items.get(0).item.title));

        // The label of the first SortKey, as DownloadUiHelper names it, is both the sheet entry
        // chosen and the text the sort-key button must show afterwards.
        String label = main.getString(DownloadUiHelper.getSortFieldLabel(SortKey.values()[0]));
        click(store.binding.sortKeyButton); // sort key sheet
        choose(awaitSheet(store), label);
        await("sort key", () -> label.contentEquals(store.binding.sortKeyButton.getText()));

        // Tapping a file row opens its options sheet, and the entry labelled R.string.hf is chosen
        // from it.
        click(awaitRow(files, "Binary blob"));
        choose(awaitSheet(store), main.getString(R.string.hf));
        DownloadPresenter blob = findItem(store, "Binary blob");
        // Success is this presenter's action subject holding a value that carries a download.
        await("file downloaded", () -> ((DownloadActionBus) blob.observable).actionSubject.value != null
                && ((DownloadActionBus) blob.observable).actionSubject.value.download != null);
    }

    private static DownloadPresenter findItem(StoreFragment store, String title) {
        // Returns the first presenter with an equal title, or null when none has it.
        for (DownloadPresenter presenter : store.listFacade.items) {
            if (title.equals(presenter.item.title)) {
                return presenter;
            }
        }
        return null;
    }

    @Test
    public void aUrlAddedOnThePhoneIsPausedResumedAndDeletedFromItsList() throws Exception {
        MockWebServer web = new MockWebServer();
        // 64 KB sent in 8 KB parts one second apart takes about eight seconds. Seed 5 gives the
        // same body on every run.
        PacedFiles files = new PacedFiles(64 * 1024, 5, 1000); // paced slow enough to pause in
        byte[] body = files.body;
        web.setDispatcher(files);
        web.start();
        try {
            openStores();
            bottomNav(R.id.gp);
            DownloadsFragment downloads = await(DownloadsFragment.class);
            assertEquals(main.getString(R.string.a8), main.getSupportActionBar().getTitle().toString());
            // The list must be empty before the URL is added.
            await("empty placeholder", () -> downloads.binding.recyclerView.getAdapter() == downloads.itemAdapter);
            click(downloads.binding.floatingButton);
            AddDownloadFragment add = await(AddDownloadFragment.class);
            // After the URL goes in, the click on add.binding.cancel returns to the list, which
            // must then show the new row.
            add.binding.text.setText(web.url("/file.bin").toString());
            click(add.binding.cancel);
            DownloadsFragment list = await(DownloadsFragment.class);
            // Waits for both the adapter item and its bound view holder, since the clicks below
            // use the holder's itemView.
            await("download row", () -> list.adapter != null && !list.adapter.items.isEmpty()
                    && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
            // Only the first row is watched. status gives null until a result with a download
            // exists, which keeps the wait going.
            await("downloading", () -> status(list.adapter.items.get(0)) == DownloadStatus.DOWNLOADING);
            click(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            // The entry labelled R.string.hn is chosen while parts are still a second apart, and
            // the row must then reach PAUSED.
            choose(awaitSheet(list), main.getString(R.string.hn));
            await("paused", () -> status(list.adapter.items.get(0)) == DownloadStatus.PAUSED);

            // Unthrottles the server for the next GET, so the rest arrives at once. The field is
            // volatile, so the dispatcher thread sees the change.
            files.pace = 0;
            click(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            choose(awaitSheet(list), main.getString(R.string.hq));
            await("completed", () -> status(list.adapter.items.get(0)) == DownloadStatus.COMPLETED);
            DownloadUpdate done = ((ActionResultStore) list.adapter.items.get(0).observable).resultSubject.value;
            // The saved file must match the served body byte for byte across the pause and the
            // resume.
            assertArrayEquals(body, Files.readAllBytes(done.download.file.toPath()));
            click(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            choose(awaitSheet(list), main.getString(R.string.hs)); // share: the file's folder
            // The intent that the R.string.hs entry started; Robolectric returns null here if no
            // activity was started.
            Intent folder = shadowOf(main).getNextStartedActivity();
            assertEquals("resource/folder", folder.getType());
            assertTrue(folder.getAction().equals(Intent.ACTION_VIEW) && folder.getDataString().startsWith("content://"));

            // Deleting all must return the list to its empty placeholder.
            click(list.binding.deleteAllButton);
            await("list emptied", () -> list.binding.recyclerView.getAdapter() == list.itemAdapter);
        } finally {
            // Runs even when an assertion fails, so the server's threads do not outlive the test.
            web.shutdown();
        }
    }

    private static DownloadStatus status(ActionPresenter item) {
        DownloadUpdate update = ((ActionResultStore) item.observable).resultSubject.value;
        // Returns null rather than throwing while nothing has been reported, so the awaits that
        // call this keep polling.
        return update == null || update.download == null ? null : update.download.status;
    }

    @Test
    public void donationOpensTheDonateLink() throws Exception {
        openStores();
        bottomNav(R.id.go);
        DonationFragment donation = await(DonationFragment.class);
        assertEquals("Donate", main.getSupportActionBar().getTitle().toString());
        // The donate link comes from the stub server's config and shows only after loading, hence
        // the wait.
        await("donate label", () -> donation.binding.donateUrlButton.getText().toString().contains("https://example.org/donate"));
        click(donation.binding.donateButton);
        // The donate button must start a VIEW intent on exactly that link.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/donate", view.getDataString());
    }

    /** Errors RxJava could deliver nowhere, which end the app; the test's own call resets the handler. */
    private static List<Throwable> undelivered() {
        // Copy-on-write, because RxJava reports from its worker threads while the test thread
        // reads the list.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        return errors;
    }

    @Test
    public void theDonationPageOutlivesALeftRequestAndAServerThatFails() throws Exception {
        // The app's own RxJava error handler stays; what it passes on to the uncaught handler ends the app.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Kept so it can be restored in finally. Until then, anything that reaches the default
        // handler is collected instead of ending the test run.
        Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        // held keeps the first config request open until the page has been left.
        CountDownLatch held = new CountDownLatch(1);
        // Counts config requests only, so each answer below matches its turn.
        AtomicInteger requests = new AtomicInteger();
        MockWebServer config = new MockWebServer();
        config.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Any path not ending in api/config maps to 0 and gets the working config.
                switch (request.getPath().endsWith("api/config") ? requests.incrementAndGet() : 0) {
                    case 1: // answered only once the page was left
                        held.await();
                        return new MockResponse().setResponseCode(404);
                    case 2: // the links can't be had
                        return new MockResponse().setResponseCode(503);
                    default:
                        // The third and later config requests succeed.
                        return new MockResponse().setBody("{\"home\":\"h\",\"donate\":\"https://example.org/d\",\"contact\":\"c\"}");
                }
            }
        });
        config.start();
        try {
            // For this test, the app's API root points at this server instead of the stub store
            // set in start.
            Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, config.url("/").toString()).commit();
            openStores();
            bottomNav(R.id.go);
            // The test leaves only once the first config request has arrived, so its reply comes
            // back to a page that is gone.
            await("config asked", () -> requests.get() == 1);
            bottomNav(R.id.gt);
            // Released after leaving, so the 404 then answers a request whose page no longer
            // exists.
            held.countDown();
            bottomNav(R.id.go);
            DonationFragment failed = await(DonationFragment.class);
            // Returning to the page asks again, and this second answer is the 503.
            await("config asked again", () -> requests.get() == 2);
            bottomNav(R.id.gt);
            // After the failed load the label stays empty. It is read from the fragment kept from
            // that visit.
            assertEquals("", failed.binding.donateUrlButton.getText().toString());
            bottomNav(R.id.go);
            DonationFragment donation = await(DonationFragment.class);
            // The third visit gets the working config and shows its donate link.
            await("donate label", () -> donation.binding.donateUrlButton.getText().toString().contains("https://example.org/d"));
            // Neither the abandoned request nor the failed one may have reached the uncaught
            // handler.
            assertEquals(Collections.emptyList(), errors);
        } finally {
            // Released again in case the test ended before the release above, so the blocked
            // dispatcher thread returns and shutdown can finish.
            held.countDown();
            config.shutdown();
            Thread.setDefaultUncaughtExceptionHandler(uncaught);
        }
    }

    @Test
    public void leavingTheDownloadsPageWhileItsListIsQueriedEndsQuietly() throws Exception {
        // Collects RxJava errors that have no subscriber left to take them. The handler is reset
        // in finally.
        List<Throwable> errors = undelivered();
        openStores();
        bottomNav(R.id.gp);
        await(DownloadsFragment.class);
        Thread[] query = new Thread[1];
        try {
            synchronized (Application.instance.fetchClient) { // the engine answers the list query once this ends
                // A DELETED update for an unknown id, posted while the lock is held, makes the
                // page query the download list, and that query stays open until the lock is
                // released.
                BaseDownloadInfo.Builder deleted = new BaseDownloadInfo.Builder(new DownloadId("gone"), "http://gone/", DownloadStatus.DELETED);
                Application.instance.services.eventRelay.post(new DownloadUpdatedEvent(new DownloadInfo(deleted, null)));
                // The thread running getAllDownloads is captured while it is held, and the page is
                // left before the lock is released.
                await("list queried", () -> (query[0] = threadIn("getAllDownloads")) != null);
                bottomNav(R.id.gt);
            }
            // Done when no thread is in getAllDownloads and the captured thread is WAITING inside
            // ThreadPoolExecutor's getTask, where a pool thread parks between tasks. That shows
            // the query returned rather than hung.
            await("query ended", () -> query[0].getState() == Thread.State.WAITING && threadIn("getAllDownloads") == null
                    && Arrays.stream(query[0].getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("getTask")));
            // Leaving the page mid-query must not raise an RxJava error that has nowhere to go.
            assertEquals(Collections.emptyList(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private static Thread threadIn(String method) {
        // Scans every live thread's stack for a frame with this method name. With several matches,
        // the map's order decides which thread is returned, and null means no thread has such a
        // frame.
        return Thread.getAllStackTraces().entrySet().stream()
                .filter(thread -> Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getMethodName().equals(method)))
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Test
    public void aUrlThatFailsToResolveLeavesTheDownloadsList() throws Exception {
        // Every request waits on held, so the resolve stays pending while its row is checked.
        CountDownLatch held = new CountDownLatch(1);
        MockWebServer web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                held.await(); // the resolve fails once its card shows
                // The server drops the connection after reading the request, so the resolve fails
                // without a response.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        web.start();
        try {
            openStores();
            bottomNav(R.id.gp);
            click(await(DownloadsFragment.class).binding.floatingButton);
            AddDownloadFragment add = await(AddDownloadFragment.class);
            add.binding.text.setText(web.url("/file.bin").toString());
            click(add.binding.cancel);
            DownloadsFragment list = await(DownloadsFragment.class);
            // There must be exactly one row, in RESOLVING, before the server is let go.
            await("resolving row", () -> list.adapter != null && list.adapter.items.size() == 1
                    && status(list.adapter.items.get(0)) == DownloadStatus.RESOLVING);
            held.countDown();
            // The failed resolve must remove its row, leaving the empty placeholder.
            await("list emptied", () -> list.binding.recyclerView.getAdapter() == list.itemAdapter);
        } finally {
            // Released again in case the test failed first, so shutdown is not held up by a
            // waiting dispatcher thread.
            held.countDown();
            web.shutdown();
        }
    }

    @Test
    public void theTvSwitchWritesTheSettingAndOpensTheTvUi() throws Exception {
        // Built directly rather than through openStores, which would press the dialog's other
        // button.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The key is the string R.string.i6. A default of false makes a missing write fail the
        // assertion.
        assertTrue(Application.instance.prefs.prefs.getBoolean(main.getString(R.string.i6), false));
        assertEquals(link.unlinked.android.tv.ui.MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The phone activity must finish once it has started the TV one.
        assertTrue(main.isFinishing());
    }
}
