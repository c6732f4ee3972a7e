/*
 * Robolectric tests that drive downloads through the presenters the screens use, against a
 * MockWebServer whose dispatcher is a PacedFiles. Each test takes the running application's
 * services and records every event from the event relay into events. The engine works on other
 * threads, so tests wait with a polling await on presenter state or on those events. Helpers bind
 * a BulkPresenter for the Downloads list, an Item that wraps an ActionPresenter for one download,
 * and a DownloadPresenter for a store file. Actions go into each presenter's ui subjects wrapped
 * in ValueHolder, and results are read from its observable. The last tests use latches to check
 * event buffering and a listing race.
 */
package link.unlinked;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.base.data.DownloadFetcher;
import app.base.data.DownloadState;
import app.cache.CachedFile;
import app.cache.ListItem;
import app.cache.StoreFileId;
import app.core.domain.download.model.events.DuplicateRequestEvent;
import app.core.model.events.Event;
import app.download.control.DownloadAction;
import app.download.control.DownloadActionBus;
import app.download.control.DownloadActionSource;
import app.download.control.DownloadPresenter;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.BaseDownloadRequest;
import app.download.model.events.DownloadEvent;
import app.events.impl.BufferingEventSink;
import app.events.store.EventBuffer;
import app.lib.android.core.AppComponent;
import app.viewmodel.ValueHolder;
import download.presenter.DownloadUpdate;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;
import download.presenter.action.ActionViewModel;
import download.presenter.bulk.BulkAction;
import download.presenter.bulk.BulkPresenter;
import download.presenter.bulk.BulkStateStore;
import download.presenter.bulk.BulkViewModel;
import link.unlinked.android.core.Application;
import link.unlinked.shared.events.download.AddDownloadEvent;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import session.tokens.DownloadStatusEvent;

/** Every download job, run from the presenters the screens build, against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * A fresh server for each test instance, shut down in stop.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Serves the test files. The tests read its body and recorded ranges and change its pace
     * between steps.
     */
    private final PacedFiles files = new PacedFiles(96 * 1024, 7, 100);
    private final byte[] body = files.body;
    /**
     * Copy-on-write, because the relay can add events on engine threads while await predicates on
     * the test thread iterate the list.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private AppComponent services;

    @Before
    public void start() {
        server.setDispatcher(files);
        // Uses the running application's services, so requests go through the real engine,
        // resolver and relay.
        services = Application.instance.services;
        // Subscribes before any request is sent, so every event of the test is recorded.
        services.eventRelay.subject.subscribe(events::add);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Polls done every 20 ms and throws an AssertionError naming what once 20 seconds have passed.
     * The check runs before each sleep, so a condition that is already true returns at once.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /** The Downloads screen's list presenter, bound. */
    private BulkPresenter bulk(DownloadStatus filter) throws InterruptedException {
        // A null filter builds the unfiltered presenter that lists every download.
        BulkPresenter bulk = filter == null ? new BulkPresenter(services) : new BulkPresenter(services, filter);
        bulk.subscribe(this, true);
        // Bound means the view model has a subscriber on bulkActions and the store holds a first
        // download list. After this, bulk actions have a listener and listed never returns null.
        await("bulk presenter bound", () -> ((BulkViewModel) bulk.ui).bulkActions.hasObservers()
                && ((BulkStateStore) bulk.observable).downloadsSubject.value != null);
        return bulk;
    }

    /**
     * Returns the latest list the presenter published, read directly from its subject.
     */
    private static List<BaseDownloadInfo> listed(BulkPresenter bulk) {
        return ((BulkStateStore) bulk.observable).downloadsSubject.value;
    }

    /** A download's item on the Downloads screen: the action presenter for its id, bound, and its updates. */
    private final class Item {
        final ActionPresenter presenter;
        final List<DownloadUpdate> updates = new CopyOnWriteArrayList<>();

        Item(BulkPresenter bulk, String url) throws InterruptedException {
            // First waits until the bulk list holds the URL.
            await("listed " + url, () -> listed(bulk).stream().anyMatch(d -> d.url.equals(url)));
            // The id is handed from the resolver to the engine meanwhile; the screen's item looks it up after.
            await("downloading " + url, () -> events.stream().anyMatch(e -> e instanceof DownloadEvent
                    && ((DownloadEvent) e).download.url.equals(url) && ((DownloadEvent) e).download.status == DownloadStatus.DOWNLOADING));
            // The id is read from the list after both waits; if a URL were listed twice, the first
            // match would win.
            presenter = new ActionPresenter(services,
                    listed(bulk).stream().filter(d -> d.url.equals(url)).findFirst().get().downloadId);
            ((ActionResultStore) presenter.observable).resultSubject.subject.subscribe(u -> u.ifPresent(updates::add));
            // The result subject is watched before the presenter is bound, so the first update it
            // publishes is already captured; empty Optionals are dropped.
            presenter.subscribe(this, true);
            // Bound needs a listener on actionEvents and at least one collected update, which
            // status() relies on.
            await("item bound", () -> ((ActionViewModel) presenter.ui).actionEvents.hasObservers() && !updates.isEmpty());
        }

        /**
         * Pushes the action into actionEvents wrapped in a ValueHolder, the way the item's
         * controls would.
         */
        void perform(download.presenter.action.DownloadAction action) {
            ((ActionViewModel) presenter.ui).actionEvents.onNext(new ValueHolder<>(action));
        }

        /**
         * Returns the earliest collected update with that status. After updates.clear(), a status
         * seen before is looked for again from scratch.
         */
        DownloadUpdate until(DownloadStatus status) throws InterruptedException {
            Predicate<DownloadUpdate> match = u -> u.download != null && u.download.status == status;
            await(status.toString(), () -> updates.stream().anyMatch(match));
            return updates.stream().filter(match).findFirst().get();
        }

        /**
         * The status of the latest update. The list is never empty here, because the constructor
         * waited for a first update.
         */
        DownloadStatus status() {
            return updates.get(updates.size() - 1).download.status;
        }
    }

    /** The items of downloads requested together at the paths, once each is downloading. */
    private List<Item> downloading(BulkPresenter bulk, String... paths) throws InterruptedException {
        // All requests are sent before any item is built, so the downloads run side by side.
        for (String path : paths) {
            services.downloadRequests.onNext(new BaseDownloadRequest(url(path)));
        }
        List<Item> items = new ArrayList<>();
        // Items are built in path order, and each waits until its download reports DOWNLOADING.
        for (String path : paths) {
            Item item = new Item(bulk, url(path));
            item.until(DownloadStatus.DOWNLOADING);
            items.add(item);
        }
        return items;
    }

    /** A store file's presenter, as a store screen builds it for a file of the listing, bound. */
    private DownloadPresenter storeFile(String url) throws InterruptedException {
        // A list item as a store listing would give it: the subtitle carries the URL, and the
        // source names the store file id that the finished download must carry.
        ListItem item = new ListItem();
        item.title = "Notes";
        item.subtitle = url;
        item.source = new StoreFileId("demo/notes");
        DownloadPresenter presenter = new DownloadPresenter(services, item);
        presenter.subscribe(this, true);
        // Bound means the ui's actionSource has a listener and the bus holds a first update.
        await("store file bound", () -> ((DownloadActionSource) presenter.ui).actionSource.hasObservers()
                && ((DownloadActionBus) presenter.observable).actionSubject.value != null);
        return presenter;
    }

    /**
     * Looks only at the bus's latest update. For COMPLETED it also requires that update's file,
     * which the caller reads next.
     */
    private static DownloadUpdate storeFileAwait(DownloadPresenter presenter, DownloadStatus status) throws InterruptedException {
        DownloadActionBus bus = (DownloadActionBus) presenter.observable;
        await(status.toString(), () -> bus.actionSubject.value.download != null && bus.actionSubject.value.download.status == status
                && (status != DownloadStatus.COMPLETED || bus.actionSubject.value.file != null));
        return bus.actionSubject.value;
    }

    @Test
    public void addedUrlIsDownloadedAndASecondAddWhileUnfinishedIsADuplicate() throws Exception {
        BulkPresenter bulk = bulk(null);
        String url = url("/files/notes.txt");
        // This first request goes through the downloadEvents sink, not through downloadRequests.
        services.downloadEvents.post(new AddDownloadEvent(url));
        Item item = new Item(bulk, url);
        item.until(DownloadStatus.DOWNLOADING);
        // A second request for the same URL while it is still downloading must produce a
        // DuplicateRequestEvent, not a second download.
        services.downloadRequests.onNext(new BaseDownloadRequest(url));
        await("duplicate", () -> events.stream().anyMatch(e -> e instanceof DuplicateRequestEvent
                && ((DuplicateRequestEvent) e).downloadRequest.url.equals(url)));
        BaseDownloadInfo done = item.until(DownloadStatus.COMPLETED).download;
        // Exactly one entry is listed, so the duplicate added nothing to the list.
        assertEquals(1, listed(bulk).size());
        assertArrayEquals(body, Files.readAllBytes(done.file.toPath()));
    }

    private static void perform(DownloadPresenter presenter, DownloadAction action) {
        ((DownloadActionSource) presenter.ui).actionSource.onNext(new ValueHolder<>(action));
    }

    @Test
    public void storeFileIsDownloadedToItsCachedFileAndDeleted() throws Exception {
        DownloadPresenter presenter = storeFile(url("/files/notes.txt"));
        // Walks the store file through start, pause, resume and cancel, waiting for the matching
        // status before each next action.
        perform(presenter, DownloadAction.START_DOWNLOAD);
        storeFileAwait(presenter, DownloadStatus.DOWNLOADING);
        perform(presenter, DownloadAction.PAUSE_DOWNLOAD);
        storeFileAwait(presenter, DownloadStatus.PAUSED);
        perform(presenter, DownloadAction.RESUME_DOWNLOAD);
        storeFileAwait(presenter, DownloadStatus.DOWNLOADING);
        perform(presenter, DownloadAction.CANCEL_DOWNLOAD);
        storeFileAwait(presenter, DownloadStatus.CANCELLED);

        // A finished download of the file starts anew.
        files.pace = 10;
        perform(presenter, DownloadAction.START_DOWNLOAD);
        DownloadUpdate done = storeFileAwait(presenter, DownloadStatus.COMPLETED);
        // storeFileAwait already required the file, so get on this Optional does not throw.
        CachedFile file = done.getFile().get();
        assertEquals("notes.txt", file.name);
        assertEquals("text/plain", file.mimeType);
        assertArrayEquals(body, Files.readAllBytes(file.file.toPath()));
        // The finished download keeps the store file id set on the list item.
        assertEquals(new StoreFileId("demo/notes"), done.download.storeFileId);

        perform(presenter, DownloadAction.DELETE_DOWNLOAD);
        storeFileAwait(presenter, DownloadStatus.DELETED);
        // Deleting must remove the file from disk as well as change the status.
        assertFalse(file.file.exists());
    }

    @Test
    public void failingUrlEndsFailedWithItsError() throws Exception {
        DownloadPresenter presenter = storeFile(url("/files/gone.bin"));
        perform(presenter, DownloadAction.START_DOWNLOAD);
        // A failed download must end FAILED, with its error kept on the download info.
        BaseDownloadInfo failed = storeFileAwait(presenter, DownloadStatus.FAILED).download;
        assertNotNull(failed.error);
        assertEquals("Not Found", failed.error.getMessage());
    }

    @Test
    public void progressIsWatchedAndAPausedDownloadResumesWhereItStopped() throws Exception {
        files.pace = 300;
        BulkPresenter bulk = bulk(null);
        String url = url("/files/slow.bin");
        services.downloadRequests.onNext(new BaseDownloadRequest(url));
        Item item = new Item(bulk, url);
        // A progress strictly between 0 and 100 proves that an intermediate update arrived before
        // completion.
        await("progress", () -> item.updates.stream().anyMatch(u -> u.download.status == DownloadStatus.DOWNLOADING
                && u.download.progress != null && u.download.progress > 0 && u.download.progress < 100));
        // Progress comes as a status update, the kind the lists read
        await("progress update", () -> events.stream().anyMatch(e -> e instanceof DownloadStatusEvent
                && ((DownloadStatusEvent) e).parent.url.equals(url) && ((DownloadStatusEvent) e).parent.progress != null
                && ((DownloadStatusEvent) e).parent.progress > 0 && ((DownloadStatusEvent) e).parent.progress < 100));

        files.pace = 20;
        // Pauses mid-transfer; the paused download must hold some of the bytes but not all.
        item.perform(download.presenter.action.DownloadAction.PAUSE);
        BaseDownloadInfo paused = item.until(DownloadStatus.PAUSED).download;
        assertTrue(paused.downloaded > 0 && paused.downloaded < body.length);

        item.perform(download.presenter.action.DownloadAction.RESUME);
        DownloadUpdate done = item.until(DownloadStatus.COMPLETED);
        // A recorded Range header starting with bytes= shows that the resume asked for the rest of
        // the file instead of starting over.
        assertTrue(files.ranges.stream().anyMatch(r -> r.startsWith("bytes=")));
        assertEquals(100, (int) done.download.progress);
        assertArrayEquals(body, Files.readAllBytes(done.download.file.toPath()));
        // The cached file is awaited across all updates rather than read from the COMPLETED one.
        await("cached file", () -> item.updates.stream().anyMatch(u -> u.getFile().isPresent()));
    }

    @Test
    public void aCancelledDownloadRestartsAndIsDeleted() throws Exception {
        BulkPresenter bulk = bulk(null);
        Item item = downloading(bulk, "/files/notes.txt").get(0);

        // Cancels the download and waits for CANCELLED before restarting it.
        item.perform(download.presenter.action.DownloadAction.CANCEL);
        item.until(DownloadStatus.CANCELLED);

        // Clearing the updates makes until look only at updates from the restart on.
        item.updates.clear();
        item.perform(download.presenter.action.DownloadAction.RESTART);
        File file = item.until(DownloadStatus.COMPLETED).download.file;
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));

        item.perform(download.presenter.action.DownloadAction.DELETE);
        item.until(DownloadStatus.DELETED);
        // A deleted download must also drop out of the bulk list.
        await("unlisted", () -> listed(bulk).isEmpty());
        assertFalse(file.exists());
    }

    @Test
    public void aFileAlreadyThereIsKeptAndTheDownloadTakesTheNextName() throws Exception {
        // Puts a file with the download's name into the download root first; the download must
        // leave it alone.
        File root = ((DownloadFetcher) services.dataSource.fetcher).downloadRoot;
        root.mkdirs();
        Files.write(new File(root, "notes.txt").toPath(), "mine".getBytes());
        BulkPresenter bulk = bulk(null);
        Item item = downloading(bulk, "/files/notes.txt").get(0);
        File file = item.until(DownloadStatus.COMPLETED).download.file;
        // The name clash produces a name with (1) before the extension, and the earlier file keeps
        // its content.
        assertEquals("notes (1).txt", file.getName());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals("mine", Files.readString(new File(root, "notes.txt").toPath()));
    }

    @Test
    public void bufferedEventsAreHandedOnOnceWhenTwoPostersFlushTogether() throws Exception {
        Event first = new AddDownloadEvent("first");
        Event second = new AddDownloadEvent("second");
        List<Event> handedOn = new CopyOnWriteArrayList<>();
        CountDownLatch inDelegate = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The delegate records each event. On the first poster's thread only, it signals and then
        // blocks until release, which holds that poster inside its hand-on.
        BufferingEventSink sink = new BufferingEventSink(event -> {
            handedOn.add(event);
            if (Thread.currentThread().getName().equals("first poster")) {
                inDelegate.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }, new EventBuffer());
        // The first poster is still handing its event on when the second posts
        Thread poster = new Thread(() -> sink.post(first), "first poster");
        poster.start();
        // Waits until the first poster is inside the delegate before the second event is posted.
        inDelegate.await();
        // Posted from the test thread while the first hand-on is still blocked.
        sink.post(second);
        release.countDown();
        poster.join();
        // Each event must be handed on exactly once and in posting order; a second flush of the
        // buffer would repeat one of them.
        assertEquals(List.of(first, second), handedOn);
    }

    @Test
    public void aDownloadIsListedAgainOnceTheEngineTakesIt() throws Exception {
        BulkPresenter bulk = bulk(null);
        String url = url("/files/notes.txt");
        CountDownLatch answer = new CountDownLatch(1);
        // Wraps the file dispatcher so that HEAD requests wait on answer, which holds the download
        // while it is being resolved until the test lets it go.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getMethod().equals("HEAD")) {
                    answer.await();
                }
                return files.dispatch(request);
            }
        });
        services.downloadRequests.onNext(new BaseDownloadRequest(url));
        // The download is listed while its HEAD request is still held.
        await("resolving", () -> listed(bulk).stream().anyMatch(d -> d.url.equals(url)));

        List<DownloadState> resolving = ((DownloadFetcher) services.dataSource.fetcher).downloadResolver.items;
        // Another download's republish, falling after the resolver hands this one on and before the engine takes it.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch handedOn = new CountDownLatch(1);
        Thread other = new Thread(() -> {
            // Holds the fetchClient lock, signals, waits until the resolver has handed the
            // download on, and only then republishes the bulk list.
            synchronized (Application.instance.fetchClient) {
                held.countDown();
                try {
                    handedOn.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                bulk.publishItems();
            }
        });
        other.start();
        // The lock is taken before the HEAD request is let go, so the republish falls in the gap
        // the test aims at.
        held.await();
        answer.countDown();
        try {
            // The finally releases the other thread even if this wait times out, so join cannot
            // hang.
            await("handed on", () -> resolving.isEmpty());
        } finally {
            handedOn.countDown();
        }
        other.join();
        // The republish made in the gap lists nothing.
        assertTrue(listed(bulk).isEmpty());

        // The download must then come back once the engine takes it.
        await("listed", () -> listed(bulk).stream().anyMatch(d -> d.url.equals(url)));
    }

    @Test
    public void allDownloadsArePausedResumedAndListedByStatus() throws Exception {
        BulkPresenter bulk = bulk(null);
        // A bulk presenter with a status lists just the downloads in that status, as they change.
        BulkPresenter paused = bulk(DownloadStatus.PAUSED);
        BulkPresenter completed = bulk(DownloadStatus.COMPLETED);
        List<Item> two = downloading(bulk, "/files/a.bin", "/files/b.bin");
        Item a = two.get(0);
        Item b = two.get(1);

        ((BulkViewModel) bulk.ui).bulkActions.onNext(new ValueHolder<>(BulkAction.PAUSE_ALL));
        // Both items must have PAUSED as their latest status.
        await("all paused", () -> a.status() == DownloadStatus.PAUSED && b.status() == DownloadStatus.PAUSED);
        // The PAUSED-filtered presenter must list both downloads.
        await("paused listed", () -> listed(paused).size() == 2);

        ((BulkViewModel) bulk.ui).bulkActions.onNext(new ValueHolder<>(BulkAction.RESUME_ALL));
        // Resuming must carry both downloads through to completion.
        a.until(DownloadStatus.COMPLETED);
        b.until(DownloadStatus.COMPLETED);
        // Completed downloads must appear in the COMPLETED list and leave the PAUSED one.
        await("completed listed", () -> listed(completed).size() == 2 && listed(paused).isEmpty());
    }

    @Test
    public void allDownloadsAreCancelledAndDeleted() throws Exception {
        BulkPresenter bulk = bulk(null);
        List<Item> two = downloading(bulk, "/files/a.bin", "/files/b.bin");
        Item a = two.get(0);
        Item b = two.get(1);

        ((BulkViewModel) bulk.ui).bulkActions.onNext(new ValueHolder<>(BulkAction.CANCEL_ALL));
        // Both items must have CANCELLED as their latest status before deletion is asked for.
        await("all cancelled", () -> a.status() == DownloadStatus.CANCELLED && b.status() == DownloadStatus.CANCELLED);

        ((BulkViewModel) bulk.ui).bulkActions.onNext(new ValueHolder<>(BulkAction.DELETE_ALL));
        a.until(DownloadStatus.DELETED);
        b.until(DownloadStatus.DELETED);
        // Deleted downloads must drop out of the unfiltered list.
        await("unlisted", () -> listed(bulk).isEmpty());
    }
}
