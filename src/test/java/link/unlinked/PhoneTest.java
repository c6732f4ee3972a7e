package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.core.net.StoreApi;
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

    private StoreServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StoreServer.start(0, new File("stubs/store-data"));
        Application.instance.prefs.prefs.edit().putString(StoreApi.KEY, server.url()).commit();
        await("saved stores read", () -> Application.instance.services.auth.credentials.getValue() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.m_);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends Fragment> T await(Class<T> type) throws InterruptedException {
        await(type.getSimpleName(), () -> type.isInstance(page()) && page().getView() != null);
        return type.cast(page());
    }

    /** The phone main screen, its TV-switch dialog dismissed: the stores list. */
    private StoresFragment openStores() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!dialog.isShowing());
        return await(StoresFragment.class);
    }

    private StoreFragment addStore(String code, String password) throws InterruptedException {
        StoresFragment stores = openStores();
        click(stores.binding.add);
        AddStoreFragment add = await(AddStoreFragment.class);
        add.binding.edn.setText(code);
        click(add.binding.create);
        if (password != null) {
            await("password asked", () -> add.binding.edp.getVisibility() == View.VISIBLE);
            add.binding.edp.setText(password);
            click(add.binding.create);
        }
        return await(StoreFragment.class);
    }

    @Test
    public void addStoreOpensTheStoreAndItsWelcomeText() throws Exception {
        addStore("demo", null);
        WelcomeTextFragment welcome = await(WelcomeTextFragment.class);
        await("welcome text", () -> welcome.binding.subtitleView.getText().toString().startsWith("Welcome to the demo"));
        assertEquals("Demo Store", welcome.binding.titleView.getText().toString());
        click(welcome.binding.button);
        StoreFragment store = await(StoreFragment.class);
        await("store title", () -> "Demo Store".contentEquals(store.binding.toolbar.getTitle()));
    }
}
