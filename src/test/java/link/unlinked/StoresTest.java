/*
 * Exercises the store presenters without their screens. Each helper builds a presenter the way its
 * screen does and subscribes it with this test as owner. When the test will feed the presenter's
 * inputs, the helper also waits until the input subject has observers. Before each test the stub
 * StoreServer's URL is stored in preferences, and the saved credentials are awaited. Results
 * arrive asynchronously in the presenters' value holders, so every check polls them through await,
 * which fails after 10 s.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import app.cache.Credentials;
import app.cache.ListItem;
import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.core.net.StoreApi;
import app.download.list.ListPresenterState;
import app.lib.android.core.AppComponent;
import app.page.list.PagesPresenter;
import app.page.load.PagePresenter;
import app.page.sync.PageSyncPresenter;
import app.ui.bindings2.NavigateToAddStoreAction;
import app.ui.bindings2.NavigateToStoreAction;
import app.ui.bindings2.StoresNavigateToStoreAction;
import app.viewmodel.ValueHolder;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.tv.ui.listeners.FooterDirections;
import link.unlinked.android.tv.ui.listeners.NavigateToStoreDirections;
import link.unlinked.android.tv.ui.listeners.NavigateToStoreDirections2;
import storeserver.StoreServer;

import io.reactivex.subjects.Subject;

/** The store presenters, built as their screens build them, against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * DEMO answers with a three-file listing on the stub server, and GONE answers unavailable.
     */
    private static final Credentials DEMO = new Credentials("demo", null);
    private static final Credentials GONE = new Credentials("gone", null);

    private StoreServer server;
    private AppComponent services;

    @Before
    public void start() throws Exception {
        server = StoreServer.start(0, new File("stubs/store-data"));
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        services = Application.instance.services;
        // The saved stores are read at start, off the main thread.
        await(() -> services.auth.credentials.getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void addingAStoreSavesItAndLoadsItsListing() throws Exception {
        PagePresenter presenter = addStorePresenter();
        // Sending credentials into pageSubject starts a load for them.
        presenter.inputs.pageSubject.onNext(new ValueHolder<>(DEMO));
        await(() -> presenter.observable.pageResult.value != null);
        assertEquals("Demo Store", presenter.observable.pageResult.value.name);
        // A successful add leaves the store as the only saved credential; this relies on the saved
        // list being empty when the test starts.
        assertEquals(Arrays.asList(DEMO), services.auth.credentials.getValue());
    }

    @Test
    public void codeNotFoundAsksForThePasswordAndTheRightOneLoads() throws Exception {
        PagePresenter presenter = addStorePresenter();
        presenter.inputs.pageSubject.onNext(new ValueHolder<>(new Credentials("vault", null)));
        // Boolean.TRUE.equals tolerates the null that notFound holds while the load runs.
        await(() -> Boolean.TRUE.equals(presenter.observable.notFound.value));
        assertNull(presenter.observable.pageResult.value);
        // A code that is not found yields no result and is not saved.
        assertTrue(services.auth.credentials.getValue().isEmpty());

        Credentials withPassword = new Credentials("vault", "open-sesame");
        // The same input takes a second attempt; the new credentials replace the first ones.
        presenter.inputs.pageSubject.onNext(new ValueHolder<>(withPassword));
        await(() -> presenter.observable.pageResult.value != null);
        assertEquals("Vault", presenter.observable.pageResult.value.name);
        // assertFalse unboxes the Boolean, so notFound must be reset to false, not left null, or
        // this line throws NullPointerException.
        assertFalse(presenter.observable.notFound.value);
        // Only the credentials that carry the password are saved; the failed attempt is not.
        assertEquals(Arrays.asList(withPassword), services.auth.credentials.getValue());
    }

    @Test
    public void savedStoresShowLoadingThenLoadedOrUnavailable() throws Exception {
        // The saved list is set directly with two stores; the stores presenter must publish it
        // unchanged as its pages.
        services.auth.credentials.onNext(Arrays.asList(DEMO, GONE));
        PagesPresenter stores = storesPresenter();
        await(() -> stores.observable.pages.value != null);
        assertEquals(Arrays.asList(DEMO, GONE), stores.observable.pages.value);

        List<Optional<Boolean>> demoLoading = new ArrayList<>();
        PagePresenter demo = storeRow(DEMO, demoLoading);
        PagePresenter gone = storeRow(GONE, new ArrayList<>());
        // failed is unset while the store loads, true once it answers unavailable
        await(() -> demo.observable.pageResult.value != null && Boolean.TRUE.equals(gone.observable.failed.value));
        // The demo row emits exactly two loading values in this order: Optional.of(true) when its
        // load starts and Optional.of(false) when it ends.
        assertEquals(Arrays.asList(Optional.of(true), Optional.of(false)), demoLoading);
        assertEquals(3, demo.observable.pageResult.value.items.size());
        // failed may stay null after a success, hence the TRUE.equals form instead of unboxing.
        assertFalse(Boolean.TRUE.equals(demo.observable.failed.value));
        assertNull(gone.observable.pageResult.value);
    }

    @Test
    public void reloadRequestReloadsThatStoreOnly() throws Exception {
        services.auth.credentials.onNext(Arrays.asList(DEMO, GONE));
        PagesPresenter stores = storesPresenter();
        List<Optional<Boolean>> demoLoading = new ArrayList<>();
        List<Optional<Boolean>> goneLoading = new ArrayList<>();
        storeRow(DEMO, demoLoading);
        storeRow(GONE, goneLoading);
        // Each row first settles at its start/end pair of loading values, which gives a known
        // baseline before the refresh.
        await(() -> demoLoading.size() == 2 && goneLoading.size() == 2);

        stores.inputs.refreshRequests.onNext(new ValueHolder<>(DEMO));
        // A reload of DEMO adds a second true/false pair, making four values with false last; GONE
        // stays at two, so a refresh reaches only the row with those credentials.
        await(() -> demoLoading.size() == 4);
        assertEquals(Optional.of(false), demoLoading.get(3));
        assertEquals(2, goneLoading.size());
    }

    @Test
    public void storeFilesFilterByCategoryAndTextAndSortByKeyAndOrder() throws Exception {
        PageSyncPresenter store = storePresenter(DEMO);
        ListPresenterState inputs = store.inputs.viewModel;
        // With no filter all three files are listed.
        awaitTitles(store, "Binary blob", "Release notes", "Sample table");

        // Choosing the "data" category leaves its two files.
        send(inputs.items, Arrays.asList(new PageRef("data", "Data")));
        awaitTitles(store, "Binary blob", "Sample table");
        // "notes" finds Release notes even though the "data" category hid it, so here the search
        // text is not narrowed by the chosen categories.
        send(inputs.searchText, "notes");
        awaitTitles(store, "Release notes");
        // Clearing the text brings back the category view, not the full list.
        send(inputs.searchText, "");
        awaitTitles(store, "Binary blob", "Sample table");
        // Choosing both categories shows all three files again.
        send(inputs.items, Arrays.asList(new PageRef("docs", "Documents"), new PageRef("data", "Data")));
        awaitTitles(store, "Binary blob", "Release notes", "Sample table");

        // Sorting by SortKey.last in ascending order gives the same order as before; descending
        // reverses it, and SortKey.rank descending gives Release notes, Sample table, Binary blob.
        send(inputs.sortField, SortKey.last);
        awaitTitles(store, "Binary blob", "Release notes", "Sample table");
        send(inputs.sortOrder, SortOrder.desc);
        awaitTitles(store, "Sample table", "Release notes", "Binary blob");
        send(inputs.sortField, SortKey.rank);
        awaitTitles(store, "Release notes", "Sample table", "Binary blob");
        send(inputs.searchText, "NOTES"); // capitals find what "notes" finds
        awaitTitles(store, "Release notes");
    }

    @Test
    public void welcomeTextIsOfferedOnTheFirstLoad() throws Exception {
        PageSyncPresenter store = storePresenter(DEMO);
        // The welcome text arrives with the page source on the first load.
        await(() -> store.state.pageState.source.value != null);
        assertEquals("Welcome to the demo store. Pick a file to download it.",
                store.state.pageState.source.value.welcomeText);
        // credentials() reports the store that was set before subscribing.
        assertEquals(Optional.of(DEMO), store.credentials());
    }

    /** As the store screens build it (StoreViewModelSupplier, WelcomeTextViewModelFactory). */
    private PageSyncPresenter storePresenter(Credentials credentials) {
        // The page is set before subscribe, in the same order the store screens use.
        PageSyncPresenter presenter = new PageSyncPresenter(services);
        presenter.pagePresenter.setPage(credentials);
        presenter.subscribe(this, true);
        return presenter;
    }

    @Test
    public void theDirectionsToTheStorePagesCompareAndPrintWithTheirDefaults() {
        StoreCredential credential = new StoreCredential(new Credentials("demo", null));
        // Each pair builds the same directions twice, either with an explicit null or with the
        // default constructor.
        Object[][] twins = {
            {new NavigateToAddStoreAction(null), new NavigateToAddStoreAction()},
            {new NavigateToStoreAction(credential, null), new NavigateToStoreAction(credential, null)},
            {new StoresNavigateToStoreAction(credential, null), new StoresNavigateToStoreAction(credential, null)},
            {new FooterDirections(null), new FooterDirections()},
            {new NavigateToStoreDirections(credential, null), new NavigateToStoreDirections(credential, null)},
            {new NavigateToStoreDirections2(credential, null), new NavigateToStoreDirections2(credential, null)},
        };
        for (Object[] twin : twins) {
            assertEquals(twin[0], twin[1]);
            assertEquals(twin[0].hashCode(), twin[1].hashCode());
            // The full toString is the failure message; every printed form must end with a false
            // field and the closing brace.
            assertTrue(twin[0].toString(), twin[0].toString().endsWith("=false}"));
        }
    }

    /**
     * Waits until the presenter observes the input before emitting, so the value is not sent to a
     * subject nobody listens to yet.
     */
    private static <T> void send(Subject<ValueHolder<T>> input, T value) throws Exception {
        await(input::hasObservers);
        input.onNext(new ValueHolder<>(value));
    }

    /**
     * The exact title list is compared in order, so one check covers both filtering and sorting; a
     * null list, not loaded yet, keeps the wait going.
     */
    private static void awaitTitles(PageSyncPresenter store, String... titles) throws Exception {
        List<String> expected = Arrays.asList(titles);
        await(() -> {
            List<ListItem> items = store.state.detailState.source.value;
            return items != null && expected.equals(items.stream().map(item -> item.title).collect(Collectors.toList()));
        });
    }

    /** As the add-store screens build it (AddStoreViewModelFactory), bound to its inputs. */
    private PagePresenter addStorePresenter() throws Exception {
        PagePresenter presenter = new PagePresenter(services, true);
        presenter.subscribe(this, true);
        await(() -> presenter.inputs.pageSubject.hasObservers());
        return presenter;
    }

    /** As the stores screens build it (StoresViewModelFactory), bound to its inputs. */
    private PagesPresenter storesPresenter() throws Exception {
        PagesPresenter presenter = new PagesPresenter(services);
        presenter.subscribe(this, true);
        await(() -> presenter.inputs.refreshRequests.hasObservers());
        return presenter;
    }

    /** One row of the stores screen (StoresItemFactory), its loading flags collected. */
    private PagePresenter storeRow(Credentials store, List<Optional<Boolean>> loading) {
        // The loading collector is attached before row.subscribe, so the first value of the load
        // is caught.
        PagePresenter row = new PagePresenter(services);
        row.setPage(store);
        row.observable.loading.subject.subscribe(value -> {
            // Values may arrive on another thread, so adds are made under the list's lock.
            synchronized (loading) {
                loading.add(value);
            }
        });
        row.subscribe(this, true);
        return row;
    }

    /**
     * Polls every 10 ms on the calling thread, with the 10 s limit counted from the call; an
     * exception thrown by the condition ends the wait at once.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
