/*
 * Checks the launch path on the default application. The splash finishes itself and hands off to
 * the TV MainActivity. That activity is then built from the same Intent and inspected for the
 * shared services, its data-binding root, the home fragment and the download notifier.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.databinding.FragmentConstraintBinding;
import app.databinding.FragmentHostBinding;
import link.unlinked.android.core.Application;
import link.unlinked.android.core.ui.SplashActivity;
import link.unlinked.android.tv.ui.MainActivity;
import link.unlinked.android.tv.ui.fragments.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheTvMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must already be finishing once setup() returns, so it forwards within its own
        // start instead of staying open.
        assertTrue(splash.isFinishing());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the recorded Intent keeps anything the splash put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(Application.instance.services.dataSource);
        View layoutRoot = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // DataBindingUtil.getBinding returns null for a view not inflated through data binding, so
        // a non-null result shows the content root came from a binding.
        FragmentHostBinding binding = DataBindingUtil.getBinding(layoutRoot);
        assertNotNull(binding);
        assertNotNull(main.findViewById(R.id.m_));
        // fs (bound in the activity: its home fragment needs the activity's fragment manager) shows the TV home
        assertEquals(FragmentConstraintBinding.class, binding.getClass());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.m_) instanceof HomeFragment);
        assertNotNull(main.downloadNotifier);
    }
}
