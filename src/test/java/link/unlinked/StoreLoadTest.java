/*
 * Runs the app's store client against StoreServer, which serves the stubs/store-data folder.
 * Before each test the server's URL is written to the preference under StoreApi.KEY, so that the
 * shared services talk to this server; after each test the server is stopped. Loads go through
 * services.pageLoader and services.config and are checked on the calling thread for a plain store,
 * a password store, a removed store and an unknown code.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.cache.Credentials;
import app.cache.Listing;
import app.core.net.StoreApi;
import app.lib.android.core.AppComponent;
import app.page.load.PageResult;
import link.unlinked.android.core.Application;
import storeserver.StoreServer;

/** The app's store client against the stub store server, pointed at by the setting. */
@RunWith(RobolectricTestRunner.class)
public class StoreLoadTest {

    private StoreServer server;
    private AppComponent services;

    @Before
    public void start() throws Exception {
        server = StoreServer.start(0, new File("stubs/store-data"));
        // commit() writes synchronously, so the URL is in place before the first load reads the
        // setting.
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        services = Application.instance.services;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storeCodeLoadsItsListing() {
        Listing listing = services.pageLoader.load(new Credentials("demo", null)).listing;
        assertEquals(3, listing.items.size());
        // Item URLs are built from the server's own base URL plus files/<code>/<name>, so they
        // follow whatever address this server was given.
        assertEquals(server.url() + "files/demo/" + "notes.txt", listing.items.get(0).url);
    }

    @Test
    public void passwordStoreIsNotFoundUntilItsPasswordIsGiven() {
        assertEquals(PageResult.Status.NOT_FOUND, services.pageLoader.load(new Credentials("vault", null)).status);
        assertEquals(PageResult.Status.NOT_FOUND, services.pageLoader.load(new Credentials("vault", "wrong")).status);
        // Only the matching password turns NOT_FOUND into LISTING; a wrong password answers the
        // same as no password.
        assertEquals(PageResult.Status.LISTING, services.pageLoader.load(new Credentials("vault", "open-sesame")).status);
    }

    @Test
    public void removedStoreIsUnavailableAndUnknownCodeNotFound() {
        // A removed store (UNAVAILABLE) is told apart from a code that never existed (NOT_FOUND).
        assertEquals(PageResult.Status.UNAVAILABLE, services.pageLoader.load(new Credentials("gone", null)).status);
        assertEquals(PageResult.Status.NOT_FOUND, services.pageLoader.load(new Credentials("nope", null)).status);
    }

    @Test
    public void configGivesTheServersUrls() {
        assertEquals("https://example.org/donate", services.config.fetchUrls().donate);
    }
}
