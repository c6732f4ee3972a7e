/*
 * Launches the app in Robolectric the way its launcher would. The splash activity is set up, and
 * the activity it starts is built and made visible. The main looper then advances in 20 ms steps
 * until shown reports the first page, or until 20 s of wall time pass. After that, print dumps the
 * visible view tree and the decor view is drawn at a fixed size into target/screen.png. Start.App
 * changes the application info before the base onCreate runs, so the system property has to be set
 * when the JVM starts.
 */
package link.unlinked;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.tv.headers.HomeRowsLoader;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.ui.SplashActivity;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.home.HomeFragment;

/**
 * Not a test: starts the app from its launcher in Robolectric, prints what the screen shows and writes
 * target/screen.png (README). Run it with -Dtest=Start; -Ddebuggable starts it as a debug build.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Start.App.class)
public class Start {

    /** The app, marked debuggable with -Ddebuggable before its onCreate reads the flag. */
    public static class App extends Application {
        @Override
        public void onCreate() {
            // Boolean.getBoolean reads a JVM system property, not an environment variable, and is
            // true only when that property equals "true", ignoring case.
            if (Boolean.getBoolean("debuggable")) {
                // The flag is ORed into the shared ApplicationInfo before super.onCreate, so code
                // in the base onCreate already sees it; set after that call, it would come too
                // late.
                getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            }
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        // setup() drives the splash through create, start and resume, during which it starts the
        // next activity; Robolectric only records that Intent and launches nothing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The class to build comes from the recorded Intent's component, so whichever screen the
        // splash picks, TV or phone, is the one started; this needs the splash to have started an
        // activity with an explicit component.
        Class<?> next = Class.forName(Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Only the class is taken from the Intent, so the activity gets a default intent;
        // visible() attaches the window so its decor view can be measured and drawn below.
        Activity activity = Robolectric.buildActivity(next.asSubclass(Activity.class)).setup().visible().get();
        // Runs until the first page shows: the TV home's menu rows come 500 ms after it (HomeRowsLoader)
        long deadline = System.currentTimeMillis() + 20_000;
        // Each pass runs 20 ms of queued main-looper work and then sleeps 20 ms of real time so
        // background threads can post results; the wall-clock deadline turns a page that never
        // appears into a 20 s wait instead of a hang.
        while (!shown(activity) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The print and the screenshot run in both cases, so a timed-out start still shows what
        // was on screen.
        System.out.println("Screen: " + activity.getClass().getName() + (shown(activity) ? "" : " (not shown in 20 s)"));
        print(root, "  ");
        // The TV MainActivity is drawn at 1280×720; every other activity gets the phone size
        // 360×640.
        boolean tv = activity instanceof MainActivity;
        int width = tv ? 1280 : 360, height = tv ? 720 : 640;
        // EXACTLY specs force the decor to the chosen size whatever window size Robolectric gave
        // it, so the layout and the bitmap match pixel for pixel.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the FileOutputStream
        // constructor throws if target does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /** TV: the home's menu rows and its stores page; phone: its stores page. */
    private static boolean shown(Activity activity) {
        // The cast assumes every launched screen is a FragmentActivity; any other activity throws
        // here on the first pass of the wait loop.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (activity instanceof MainActivity) {
            // The TV home is ready only when both hold: its header grid has one child view per
            // entry of HomeRowsLoader.MENU_NAMES, and a resumed TV StoresFragment exists somewhere
            // under the home's child fragments.
            HomeFragment home = (HomeFragment) manager.findFragmentById(R.id.m_);
            return home.getHeadersSupportFragment().getVerticalGridView().getChildCount() == HomeRowsLoader.MENU_NAMES.length
                    && shows(home.getChildFragmentManager(), link.unlinked.android.tv.ui.fragments.StoresFragment.class);
        }
        // Phone and TV each have their own StoresFragment class, hence the fully qualified names.
        return shows(manager, link.unlinked.android.phone.ui.fragments.StoresFragment.class);
    }

    /** A resumed fragment of the type, at any depth. */
    private static boolean shows(FragmentManager manager, Class<? extends Fragment> page) {
        // Depth-first search: && binds tighter than ||, so a fragment matches only if it is of the
        // type and resumed, and otherwise its own child manager is searched; an empty manager
        // yields false.
        for (Fragment fragment : manager.getFragments()) {
            if (page.isInstance(fragment) && fragment.isResumed() || shows(fragment.getChildFragmentManager(), page)) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName throws Resources.NotFoundException for an id that is not a resource
        // id.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Each nesting level adds two spaces; starting from "  ", a view two levels below the
        // decor prints with six leading spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
