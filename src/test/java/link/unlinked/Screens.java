/*
 * Holds the polling wait and the frame step that the screen tests share. Each turn advances the
 * main looper's clock by FRAME and sleeps as long in real time, so both looper tasks and the app's
 * background threads move on before the condition is checked again.
 */
package link.unlinked;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The wait and the lookup that the tests of the app's screens share. */
final class Screens {

    /** How far the main looper's clock moves in one turn of a wait. */
    static final Duration FRAME = Duration.ofMillis(20);

    private Screens() {
    }

    /**
     * Runs the main looper until done holds, failing after 20 s. The clock moves a frame a turn, so
     * that timed steps, frames and smooth scrolls go on.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // A wall-clock deadline, since the looper's clock is the one being advanced and would not
        // measure real waiting.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            // A real sleep lets network and worker threads, which the looper clock does not drive,
            // make progress.
            Thread.sleep(20);
        }
        // One more frame after done holds, so work queued by the change that met the condition
        // runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** The first navigation host among a manager's fragments and theirs, or null. */
    static NavHostFragment navHost(FragmentManager manager) {
        // Depth first: each fragment is checked before its children, so a host nested in an
        // earlier fragment wins over a later top-level one.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
            NavHostFragment inner = navHost(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
