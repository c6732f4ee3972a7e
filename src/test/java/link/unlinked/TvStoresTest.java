/*
 * Tests the TV stores page and the screens reached from it: saved stores shown as rows of cards, a
 * long-press reload, adding a store with and without a password, the welcome text, and the
 * donation page. Before each test the Choreographer is paused, the StoreServer url is written to
 * preferences, and the auth service's saved credential list must be non-null. Tests that need
 * saved stores push their own list through credentials.onNext before opening MainActivity. page()
 * returns the current destination fragment of the activity's nav host. Waits go through
 * Screens.await, and each click advances the main looper by Screens.FRAME.
 */
package link.unlinked;

import static link.unlinked.Screens.FRAME;
import static link.unlinked.Screens.await;
import static link.unlinked.Screens.navHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.prefs.ValueHolder;
import app.cache.Credentials;
import app.core.net.StoreApi;
import app.download.control.DownloadPresenter;
import app.page.sync.PageSyncPresenter;
import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.core.Application;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.AddStoreFragment;
import link.unlinked.android.tv.ui.fragments.DonationFragment;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import link.unlinked.android.tv.ui.fragments.WelcomeTextFragment;
import storeserver.StoreServer;

/** The TV stores page, add-store, welcome text and donation screens, against the stub store server. */
@RunWith(RobolectricTestRunner.class)
public class TvStoresTest {

    /**
     * DEMO names a store the server knows. GONE is expected to show as an unavailable card.
     */
    private static final Credentials DEMO = new Credentials("demo", null);
    private static final Credentials GONE = new Credentials("gone", null);

    private StoreServer server;
    /**
     * Set by openStores(); page() and the tests read it.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Frames run only as the clock is moved on (idleFor), so a blinking cursor cannot keep idle() busy.
        ShadowChoreographer.setPaused(true);
        server = StoreServer.start(0, new File("stubs/store-data"));
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        await("saved stores read", () -> Application.instance.services.auth.credentials.getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Every await condition checks navHost for null first, because this method dereferences its
     * result.
     */
    private Fragment page() {
        return navHost(main.getSupportFragmentManager()).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen with its stores page, the graph's start. */
    private StoresFragment openStores() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The && order keeps page() from running while navHost is still null, and getView() being
        // non-null means the page has been laid out.
        await("stores page", () -> navHost(main.getSupportFragmentManager()) != null && page() instanceof StoresFragment && page().getView() != null);
        return (StoresFragment) page();
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // With the Choreographer paused, idleFor(FRAME) moves the clock forward, so posted tasks
        // and that span's frame callbacks both run.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /**
     * Depth-first: returns the first view in the tree, the root included, that accepts long
     * clicks, or null if none does.
     */
    private static View longClickable(View view) {
        if (view.isLongClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = longClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static StoreListAdapter row(StoresFragment page, int index) {
        ObjectAdapter rows = page.rowsSupportFragment.getAdapter();
        // Returns null when the index is past the end or the row is not a StoreListAdapter, such
        // as the footer row, so await conditions can test for null instead of throwing.
        return rows.size() > index && rows.get(index) instanceof StoreListAdapter ? (StoreListAdapter) rows.get(index) : null;
    }

    private static List<?> cards(StoreListAdapter row) {
        // Copies the adapter's items into a fixed list, giving the assertions a snapshot of the
        // cards.
        ObjectAdapter items = row.getAdapter();
        Object[] cards = new Object[items.size()];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = items.get(i);
        }
        return Arrays.asList(cards);
    }

    private AddStoreFragment openAddStore() throws InterruptedException {
        StoresFragment stores = openStores();
        await("add-store footer", () -> stores.getView().findViewById(R.id.ch) != null);
        // The click goes to the parent of the found view, not to the view itself.
        click((View) stores.getView().findViewById(R.id.ch).getParent());
        await("add-store page", () -> page() instanceof AddStoreFragment && page().getView() != null);
        return (AddStoreFragment) page();
    }

    @Test
    public void savedStoresShowAsLoadedAndUnavailableCardsAndTheFooterOpensAddStore() throws Exception {
        // Published before openStores(), so the page opens on exactly these two stores.
        Application.instance.services.auth.credentials.onNext(Arrays.asList(DEMO, GONE));
        StoresFragment page = openStores();
        // row() returns null until each row is a StoreListAdapter. The wait ends once row 0 holds
        // four cards and row 1 is flagged unavailable and has stopped loading.
        await("store rows", () -> row(page, 0) != null && row(page, 1) != null
                && cards(row(page, 0)).size() == 4 && row(page, 1).unavailable && !row(page, 1).loading);

        List<?> demo = cards(row(page, 0));
        // The demo row starts with a PageSyncPresenter card followed by DownloadPresenter cards.
        // The unavailable row holds one ValueHolder keyed with a store-unavailable prefix, whose
        // data is the GONE credential itself.
        assertTrue(demo.get(0) instanceof PageSyncPresenter);
        assertTrue(demo.get(1) instanceof DownloadPresenter);
        assertEquals("Demo Store", row(page, 0).getHeaderItem().getName());
        List<?> gone = cards(row(page, 1));
        assertEquals(1, gone.size());
        assertTrue(((ValueHolder) gone.get(0)).key.startsWith("store-unavailable"));
        assertEquals(GONE, ((ValueHolder) gone.get(0)).data);
        // After the two store rows, index 2 holds the footer row.
        assertTrue(page.rowsSupportFragment.getAdapter().get(2) instanceof StoresFragment.StoresFooterRow);

        // Selects the footer row first, and only then looks for the footer view and clicks it.
        page.rowsSupportFragment.setSelectedPosition(2);
        await("add-store footer", () -> page.getView().findViewById(R.id.ch) != null);
        click((View) page.getView().findViewById(R.id.ch).getParent());
        await("add-store page", () -> page() instanceof AddStoreFragment);
    }

    @Test
    public void longPressOnAStoreCardOffersAReloadThatReloadsIt() throws Exception {
        Application.instance.services.auth.credentials.onNext(Arrays.asList(DEMO));
        List<Credentials> reloads = new CopyOnWriteArrayList<>();
        // Collects every Credentials pushed on pageLoader.reloads. A CopyOnWriteArrayList lets the
        // subscriber add entries on any thread while await reads the list.
        Application.instance.services.pageLoader.reloads.subscribe(reloads::add);
        StoresFragment page = openStores();
        // Waits for a loaded store and for some view under the rows fragment to accept long
        // clicks; the first such view is the one pressed.
        await("store card", () -> row(page, 0) != null && row(page, 0).store != null
                && longClickable(page.rowsSupportFragment.getView()) != null);

        longClickable(page.rowsSupportFragment.getView()).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button confirms the reload. DEMO must then appear on reloads, and the row
        // must end up loaded again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("reload", () -> reloads.contains(DEMO));
        await("reloaded", () -> !row(page, 0).loading && row(page, 0).store != null);
    }

    @Test
    public void addingAStoreSavesItAndOpensItsWelcomeText() throws Exception {
        AddStoreFragment add = openAddStore();
        // Only the code is entered. Create must then save DEMO and navigate to
        // WelcomeTextFragment, whose subtitle has to match the demo store's welcome text.
        add.binding.codeInput.setText("demo");
        click(add.binding.create);
        await("welcome text", () -> page() instanceof WelcomeTextFragment
                && ((WelcomeTextFragment) page()).binding.subtitleText.getText().length() > 0);
        // List equality compares elements with equals. The vault check below compares against a
        // newly built Credentials, so that comparison depends on equals comparing contents.
        assertEquals(Arrays.asList(DEMO), Application.instance.services.auth.credentials.getValue());
        assertEquals("Welcome to the demo store. Pick a file to download it.",
                ((WelcomeTextFragment) page()).binding.subtitleText.getText().toString());
    }

    @Test
    public void aStoreWithAPasswordAsksForItAndAnEmptyCodeIsRefused() throws Exception {
        AddStoreFragment add = openAddStore();
        // An empty code is refused at once, without any waiting, with the R.string.iu message.
        click(add.binding.create);
        assertEquals(main.getString(R.string.iu), add.binding.errorText.getText().toString());

        add.binding.codeInput.setText("vault");
        // The vault code alone reveals the password input instead of saving, and the saved list
        // must stay empty.
        click(add.binding.create);
        await("password asked", () -> add.binding.passwordInput.getVisibility() == View.VISIBLE);
        assertTrue(Application.instance.services.auth.credentials.getValue().isEmpty());

        add.binding.passwordInput.setText("open-sesame");
        // With the password filled in, create must save the vault credential and then leave the
        // add-store page.
        click(add.binding.create);
        await("vault saved", () -> Arrays.asList(new Credentials("vault", "open-sesame"))
                .equals(Application.instance.services.auth.credentials.getValue()));
        await("add-store closed", () -> !(page() instanceof AddStoreFragment));
    }

    @Test
    public void donationShowsTheDonateUrl() throws Exception {
        openStores();
        // Navigates straight to destination R.id.go, with no arguments.
        navHost(main.getSupportFragmentManager()).getNavController().navigate(R.id.go);
        // Waits until the page is a DonationFragment with a view and its R.id.sp text view
        // contains the donate url.
        await("donate url", () -> page() instanceof DonationFragment && page().getView() != null
                && ((TextView) page().getView().findViewById(R.id.sp)).getText().toString().contains("https://example.org/donate"));
    }
}
