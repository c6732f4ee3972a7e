/*
 * Opens the store screen inside the TV MainActivity by navigating the home's NavHostFragment with
 * a StoreCredential argument. It then checks the screen's rows, search, sort controls and a file's
 * action dialog against the StoreServer's stubs/store-data contents. Setup writes the server url
 * into preferences and uses Screens.await to wait until the auth service's saved credential list
 * is non-null. open() builds the activity and navigates; openDemo() adds a wait for the demo
 * store's expected rows. Rows are read through StoreFragment.getStoreRows() and reduced to the
 * titles of their DownloadPresenter cards, which is what the assertions compare.
 */
package link.unlinked;

import static link.unlinked.Screens.await;
import static link.unlinked.Screens.navHost;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.SearchEditText;
import androidx.navigation.fragment.NavHostFragment;

import com.maxkeppeler.sheets.options.OptionsSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.CachedFile;
import app.cache.Credentials;
import app.core.net.StoreApi;
import app.download.control.DownloadActionBus;
import app.download.control.DownloadPresenter;
import app.ui.adapter.FallbackRowAdapter;
import app.ui.adapter.ItemRowAdapter;
import app.ui.adapter.ProductRowAdapter;
import app.ui.adapter.RowAdapter;
import download.presenter.DownloadUpdate;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import link.unlinked.android.tv.ui.fragments.browse.SearchDialogFragment;
import storeserver.StoreServer;

/** The TV store screen: its rows, search, sort key and order, and a file's action dialog, on the demo store. */
@RunWith(RobolectricTestRunner.class)
public class TvStoreTest {

    private StoreServer server;
    /**
     * Assigned by open(); the tests read it for string resources, the package manager shadow and
     * nothing else.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StoreServer.start(0, new File("stubs/store-data"));
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        // await polls the condition until it holds. The credential list has to be non-null before
        // any test opens a screen.
        await("saved stores read", () -> Application.instance.services.auth.credentials.getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private StoreFragment openDemo() throws InterruptedException {
        StoreFragment store = open(new Credentials("demo", null));
        // Waits for four rows with three titles in the first row, which is the layout the first
        // test asserts before touching any control.
        await("file rows", () -> store.getStoreRows().size() == 4 && titles(store.getStoreRows().get(0)).size() == 3);
        return store;
    }

    /** Opens a store as the stores page does: action mi with the store's credential. */
    private StoreFragment open(Credentials credentials) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home shows its pages' navigation host once its menu rows are in
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // navHost returns null until the host exists, so this wait guards the navigate call below.
        await("navigation host", () -> navHost(main.getSupportFragmentManager()) != null);
        NavHostFragment host = navHost(main.getSupportFragmentManager());
        Bundle args = new Bundle();
        // The credential travels wrapped in a serializable StoreCredential under the
        // "storeCredential" key.
        args.putSerializable("storeCredential", new StoreCredential(credentials));
        host.getNavController().navigate(R.id.mi, args);
        // The destination fragment may not be in place right after navigate(), so the test waits
        // for the host's primary navigation fragment to be a StoreFragment before casting it.
        await("store screen", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof StoreFragment);
        return (StoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The titles of a row's file cards, in the order shown. */
    private static List<String> titles(RowAdapter row) {
        ObjectAdapter cards = row.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            // Cards that are not DownloadPresenter instances are skipped, so the list holds file
            // titles only, in adapter order.
            if (cards.get(i) instanceof DownloadPresenter) {
                titles.add(((DownloadPresenter) cards.get(i)).item.title);
            }
        }
        return titles;
    }

    private static List<String> row(StoreFragment store, int index) {
        return titles(store.getStoreRows().get(index));
    }

    private static void click(View view) {
        view.performClick();
        // performClick runs the listener synchronously. Idling the main looper then runs whatever
        // the listener posted, such as showing a dialog or sheet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsShowTheFilesAndSearchAndSortChangeThem() throws Exception {
        StoreFragment store = openDemo();
        // All files, the files without a category, then one row per category
        assertTrue(store.getStoreRows().get(0) instanceof ItemRowAdapter);
        // Sample table appears in both category rows as well as in row 0, so one file can sit in
        // several rows at once.
        assertEquals(List.of("Binary blob", "Release notes", "Sample table"), row(store, 0));
        assertTrue(store.getStoreRows().get(1) instanceof FallbackRowAdapter);
        assertEquals(List.of("Binary blob"), row(store, 1));
        assertEquals("Documents", ((ProductRowAdapter) store.getStoreRows().get(2)).getHeaderItem().getName());
        assertEquals(List.of("Release notes", "Sample table"), row(store, 2));
        assertEquals("Data", ((ProductRowAdapter) store.getStoreRows().get(3)).getHeaderItem().getName());
        assertEquals(List.of("Sample table"), row(store, 3));

        // Search: the text filters every row; a second press clears it. A speech recognizer, where
        // the device has one, goes with the dialog's view.
        ComponentName recognition = new ComponentName("speech.service", "speech.service.Recognition");
        // The package manager shadow gets a service that answers
        // RecognitionService.SERVICE_INTERFACE, so a recognition service can be found on the
        // device and the dialog gets a recognizer.
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(recognition);
        shadowOf(main.getPackageManager()).addIntentFilterForService(recognition, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // The first press on categoryButton opens a SearchDialogFragment as a child of the store
        // fragment; the second press further down clears the search.
        click(store.controlsPresenter.binding.categoryButton);
        SearchDialogFragment search = (SearchDialogFragment) store.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchDialogFragment).findFirst().get();
        // Kept while the dialog is up so the test can check, through its shadow, that clearing the
        // search destroyed it.
        SpeechRecognizer recognizer = search.speechRecognizer;
        assertNotNull(recognizer);
        SearchEditText text = search.binding.searchBar.findViewById(androidx.leanback.R.id.lb_search_text_editor);
        text.setText("table");
        // IME_ACTION_SEARCH submits the text. allMatch then requires every remaining row to hold
        // exactly Sample table, so rows with no match, such as the one that held only Binary blob,
        // must have left getStoreRows().
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        await("search", () -> store.getStoreRows().stream().allMatch(row -> titles(row).equals(List.of("Sample table"))));
        click(store.controlsPresenter.binding.categoryButton);
        // Clearing shows as row 0 going back to three titles, and by then the recognizer must be
        // destroyed.
        await("search cleared", () -> row(store, 0).size() == 3);
        assertTrue(shadowOf(recognizer).isDestroyed());

        // Sort order: the toggle turns ascending into descending
        click(store.controlsPresenter.binding.sortOrderButton);
        // The three titles reverse, and the button's text must change to R.string.hd.
        await("descending", () -> row(store, 0).equals(List.of("Sample table", "Release notes", "Binary blob")));
        assertEquals(main.getString(R.string.hd), store.controlsPresenter.binding.sortOrderButton.getText().toString());

        // Sort key: the sheet lists the keys; rank sorts by rating (files without one last)
        click(store.controlsPresenter.binding.sortKeyButton);
        // The sort-key sheet is an OptionsSheet added to the store's child fragments. Its option
        // is found by its label text, and the click goes to the label's parent view.
        OptionsSheet sheet = (OptionsSheet) store.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OptionsSheet).findFirst().get();
        ArrayList<View> found = new ArrayList<>();
        sheet.requireView().findViewsWithText(found, main.getString(R.string.hp), View.FIND_VIEWS_WITH_TEXT);
        click((View) found.get(0).getParent());
        // This order matches neither the ascending nor the descending title order, so the result
        // shows that the sort key has changed.
        await("by rank", () -> row(store, 0).equals(List.of("Release notes", "Sample table", "Binary blob")));
        assertEquals(main.getString(R.string.hp), store.controlsPresenter.binding.sortKeyButton.getText().toString());
    }

    @Test
    public void aStoreWithEveryFileInACategoryHasNoUncategorizedRowAndShowsItsOwnSort() throws Exception {
        // The vault store is opened with its password. It must yield only two rows: all files and
        // one category row, with no FallbackRowAdapter between them.
        StoreFragment store = open(new Credentials("vault", "open-sesame"));
        await("file rows", () -> store.getStoreRows().size() == 2 && row(store, 0).size() == 1);
        assertTrue(store.getStoreRows().get(0) instanceof ItemRowAdapter);
        assertEquals("Secrets", ((ProductRowAdapter) store.getStoreRows().get(1)).getHeaderItem().getName());
        assertEquals(List.of("Secret note"), row(store, 1));
        // These texts are read right after opening, with no sort control pressed, so they are the
        // sort settings this store starts with.
        assertEquals(main.getString(R.string.hd), store.controlsPresenter.binding.sortOrderButton.getText().toString());
        assertEquals(main.getString(R.string.hw), store.controlsPresenter.binding.sortKeyButton.getText().toString());
    }

    @Test
    public void aFileActionDialogDownloadsTheFile() throws Exception {
        StoreFragment store = openDemo();
        RowAdapter allFiles = store.getStoreRows().get(0);
        // Index 1 of row 0's adapter is taken as Release notes, and the title assertion guards
        // that assumption.
        DownloadPresenter notes = (DownloadPresenter) allFiles.getAdapter().get(1);
        assertEquals("Release notes", notes.item.title);
        // Waits for a first DownloadUpdate on the card's DownloadActionBus; the download check
        // later reads update.file from the same subject.
        await("file state", () -> ((DownloadActionBus) notes.observable).actionSubject.value != null);

        // A click on the file's card opens its action dialog
        ListRowPresenter.ViewHolder row = (ListRowPresenter.ViewHolder) store.rowsSupportFragment.getRowViewHolder(1);
        // The card is reached through the rows fragment's view holders and leanback's
        // ItemBridgeAdapter, so the click goes to the card's view itself rather than to its
        // adapter item.
        ItemBridgeAdapter.ViewHolder card = (ItemBridgeAdapter.ViewHolder) row.getGridView().findViewHolderForAdapterPosition(1);
        click(card.getViewHolder().view);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's list has R.string.hf at index 0 and R.string.hx at index 1; index 0 is the
        // entry clicked below.
        assertEquals(main.getString(R.string.hf), dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals(main.getString(R.string.hx), dialog.getListView().getAdapter().getItem(1).toString());

        // Its first entry downloads the file
        dialog.getListView().performItemClick(null, 0, 0);
        // Done once the latest update carries a CachedFile whose file exists on disk.
        await("downloaded", () -> {
            DownloadUpdate update = ((DownloadActionBus) notes.observable).actionSubject.value;
            return update.file != null && update.file.file.exists();
        });
        CachedFile file = ((DownloadActionBus) notes.observable).actionSubject.value.file;
        // The downloaded bytes must equal the server's stubs/store-data/files/demo/notes.txt
        // exactly.
        assertArrayEquals(Files.readAllBytes(new File("stubs/store-data/files/demo/notes.txt").toPath()),
                Files.readAllBytes(file.file.toPath()));
    }
}
