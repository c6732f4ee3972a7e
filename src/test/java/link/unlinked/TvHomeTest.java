/*
 * Drives the TV home screen under Robolectric against a StoreServer built from stubs/store-data,
 * whose url() setup writes into the app preferences under StoreApi.KEY before any activity exists.
 * The first test follows the launch path from SplashActivity's next intent into MainActivity,
 * checks the four side-menu labels, then selects each menu position and reads the current
 * destination of the nested navigation host that page() finds. The second test detaches and
 * reattaches the menu's FragmentContainer and checks that the chosen page survives. The third
 * binds a Listing to a standalone SpotlightFragment and polls until its palette arrives.
 * Main-looper time is advanced explicitly with ShadowLooper, because the menu rows and page
 * changes only appear after that time passes.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.cache.Listing;
import app.core.net.StoreApi;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.ui.SplashActivity;
import link.unlinked.android.phone.ui.SettingsActivity;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import link.unlinked.android.tv.ui.fragments.home.HomeFragment;
import link.unlinked.android.tv.ui.fragments.home.navigation.FragmentContainer;
import storeserver.StoreServer;

/** The TV home: from the start, its side menu and the page each menu entry shows. */
@RunWith(RobolectricTestRunner.class)
public class TvHomeTest {

    /**
     * Started fresh in start() and stopped in stop(), so each test gets its own server.
     */
    private StoreServer server;

    @Before
    public void start() throws Exception {
        // The pages read the stub store server
        server = StoreServer.start(0, new File("stubs/store-data"));
        // commit() writes the preference before returning, so the activities built later in the
        // test read this server's url.
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
    }

    @After
    public void stop() {
        // As an @After method this runs even when the test failed, so a failing test leaves no
        // server running.
        server.stop();
    }

    @Test
    public void menuEntriesShowTheirPages() throws InterruptedException {
        // setup() takes the splash through create, start and resume. The activity it launches is
        // only recorded by the shadow, so the test fetches that intent and builds MainActivity
        // from it itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.m_);

        // The menu rows come 500 ms after the home is created
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Read only after the 600 ms idle, which covers the 500 ms delay with 100 ms to spare;
        // before that the adapter would not yet hold the four rows.
        VerticalGridView menu = home.getHeadersSupportFragment().getVerticalGridView();
        assertEquals(4, menu.getAdapter().getItemCount());
        String[] names = {"Stores", "Downloads", "Donate", "Settings"};
        for (int i = 0; i < names.length; i++) {
            // findViewByPosition only returns rows that have been laid out, so this loop expects
            // all four headers to be on screen after setup; row_header is leanback's header text
            // view.
            TextView entry = menu.getLayoutManager().findViewByPosition(i).findViewById(androidx.leanback.R.id.row_header);
            assertEquals(names[i], entry.getText().toString());
        }

        // The stores, downloads and donation pages of the TV graph
        int[] pages = {R.id.gt, R.id.gp, R.id.go};
        // Grid positions 0 to 2 line up with pages[0] to pages[2]. After each selection, 500 ms of
        // looper time lets the page change. The nav controller's current destination must then
        // have the expected id, and the shown fragment must be of exactly the class that
        // destination names.
        for (int i = 0; i < pages.length; i++) {
            menu.setSelectedPosition(i);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Fragment page = page(home);
            FragmentNavigator.Destination shown = (FragmentNavigator.Destination) NavHostFragment.findNavController(page).getCurrentDestination();
            assertEquals(pages[i], shown.getId());
            assertEquals(shown.getClassName(), page.getClass().getName());
        }
        // The donation page shows its link once the server answers
        awaitText(page(home).getView(), main.getString(R.string.ai, ""));

        // The fourth entry opens the settings activity
        menu.setSelectedPosition(3);
        // The fourth entry starts an activity instead of switching the nested page, so the check
        // reads the next started intent from the activity's shadow rather than a destination.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void aMenuPageKeepsTheUsersLaterChoiceWhenItsViewIsMadeAgain() {
        // Unlike the first test, MainActivity is built directly, with no launch intent from the
        // splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.m_);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The menu's pages live in a FragmentContainer that the home keeps in leanback's
        // scale_frame.
        FragmentContainer container = (FragmentContainer) home.getChildFragmentManager()
                .findFragmentById(androidx.leanback.R.id.scale_frame);
        // selectMenu takes a string key. The assertion at the end expects R.id.gp after "2", which
        // is the same destination the first test reached by selecting grid index 1.
        container.selectMenu("2");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // Its view goes and comes back, as on a return from the back stack
        home.getChildFragmentManager().beginTransaction().detach(container).commitNow();
        // commitNow runs each transaction at once, so the detach tears the container's view down
        // and the attach builds it again before the idle. The assertion then shows that the
        // rebuilt view still shows the selected page rather than a default one.
        home.getChildFragmentManager().beginTransaction().attach(container).commitNow();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(R.id.gp, NavHostFragment.findNavController(page(home)).getCurrentDestination().getId());
    }

    @Test
    public void spotlightTakesThePaletteOfItsImage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The spotlight is added straight into android.R.id.content, outside the home, so only its
        // own binding and palette are exercised.
        SpotlightFragment spotlight = new SpotlightFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, spotlight).commitNow();
        Listing listing = new Listing();
        listing.name = "Store";
        listing.description = "Files";
        // The name is expected on screen right after binding, but the palette only arrives later,
        // hence the polling below.
        spotlight.bindSpotlight(listing);

        // Polls for up to 10 seconds of wall-clock time, draining the main looper between 20 ms
        // sleeps so that work posted back from other threads can run. The loop itself never fails;
        // the assertTrue after it reports the timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!spotlight.paletteRelay.getValue().isPresent() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(spotlight.paletteRelay.getValue().isPresent());
        // unitText must show the listing's name, not its description.
        assertEquals("Store", spotlight.binding.unitText.getText().toString());
    }

    /**
     * Unlike the spotlight loop, this fails inside the loop, with a message naming the prefix,
     * once 10 seconds have passed without a match.
     */
    private static void awaitText(View view, String prefix) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!hasText(view, prefix)) {
            assertTrue("no text " + prefix, System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search of the view tree that stops at the first TextView whose text starts with
     * prefix. A null view is neither a TextView nor a ViewGroup, so it returns false.
     */
    private static boolean hasText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The page the home's nested navigation shows. */
    private static Fragment page(HomeFragment home) {
        // Walks down three fragment managers: the home's child manager holds the
        // FragmentContainer, the container's child manager holds the NavHostFragment, and the
        // host's primary navigation fragment is the current page. A missing container or host
        // throws a NullPointerException.
        FragmentContainer container = (FragmentContainer) home.getChildFragmentManager()
                .findFragmentById(androidx.leanback.R.id.scale_frame);
        NavHostFragment host = (NavHostFragment) container.getChildFragmentManager().findFragmentById(R.id.m_);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
