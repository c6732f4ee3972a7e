/*
 * Checks that every layout inflates through DataBindingUtil into its expected generated binding
 * class, and that the binding can be found again from its root view. Two further tests cover
 * includes: a main layout built by hand without its included background, and a form layout whose
 * included header binding sits directly inside the outer root. Views are inflated in a themed
 * context, because the AppCompat and Material widgets they contain need the theme's attributes.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.*;

/** Each layout inflates through DataBindingUtil to the binding class its caller uses. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout resource with the exact binding class expected; some layouts produce
     * an Impl class, and the equality check below needs that concrete class.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.a3, MultiViewContainerBinding.class}, {R.layout.al, ProgressActionBinding.class},
        {R.layout.am, FrameBinding.class}, {R.layout.e8, LinearFormBinding.class},
        {R.layout.e9, ExtendedFormBinding.class}, {R.layout.e_, CollapsingScreenBinding.class},
        {R.layout.ea, ListScreenBinding.class}, {R.layout.eb, SingleButtonBinding.class},
        {R.layout.ec, DownloadCardBinding.class}, {R.layout.ed, PlayerCardBindingImpl.class},
        {R.layout.ee, NoticeCardBindingImpl.class}, {R.layout.ef, ProgressCardBinding.class},
        {R.layout.eg, TvButtonGridBinding.class}, {R.layout.eh, CoordinatorScreenBinding.class},
        {R.layout.ei, SimpleButtonBinding.class}, {R.layout.ej, CoordinatorListBinding.class},
        {R.layout.ek, ButtonLayoutBinding.class}, {R.layout.f4, ToolbarConstraintBinding.class},
        {R.layout.ft, EditFormWithHeaderBinding.class},
        {R.layout.fu, TvStoreFormBinding.class}, {R.layout.fw, ScreenWithGradientBindingImpl.class},
        {R.layout.fx, ScreenWithGradientAltBindingImpl.class}, {R.layout.fy, ButtonPanelBinding.class},
        {R.layout.fz, ImageTitleBinding.class}, {R.layout.g0, CardProgressBinding.class},
        {R.layout.g1, ProgressItemBinding.class}, {R.layout.g2, CardItemBinding.class},
        {R.layout.g3, TvCardBinding.class}, {R.layout.g4, TvCardAltBinding.class},
        {R.layout.g5, TvButtonRowBindingImpl.class}, {R.layout.g6, ButtonRowBinding.class},
        {R.layout.g7, CardBinding.class}, {R.layout.g8, SearchBarBinding.class},
        {R.layout.g9, StatsRowBindingImpl.class}, {R.layout.g_, TvActionBindingImpl.class},
    };

    @Test
    public void everyLayoutBindsToItsClass() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] layout : LAYOUTS) {
            // Passing a parent with attachToParent false lets the root's layout params resolve
            // without adding it to that parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], new FrameLayout(context), false);
            assertNotNull(binding);
            // Exact class comparison: a subclass or the abstract binding type would not match.
            assertEquals(layout[1], binding.getClass());
            // The binding must be the same object that DataBindingUtil finds on the root view, not
            // a new one.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void thePhoneMainLayoutBindsWithoutItsIncludedBackground() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ConstraintLayout root = new ConstraintLayout(context);
        // The tag is given in the form the binding class uses to recognise the layout it is
        // handed.
        root.setTag("layout/p_activity_main_0");
        FragmentContainerView host = new FragmentContainerView(context);
        // These ids are the ones the binding looks up to fill its view fields.
        host.setId(R.id.m_);
        root.addView(host);
        BottomNavigationView bar = new BottomNavigationView(context);
        bar.setId(R.id.mw);
        root.addView(bar);
        // No binding component is passed, and the hand-built root serves as the layout.
        NavContentBinding binding = new NavContentBinding(null, root);
        // With no included view in the tree, the included background's binding stays null.
        assertNull(binding.gradientBinding);
        // Running the pending bindings must succeed with the include missing and leave nothing
        // pending.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void anIncludedLayoutIsBoundInsideItsParent() {
        // This layout uses the TV theme rather than the app theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TvTheme);
        EditFormWithHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ft,
                new FrameLayout(context), false);
        // The included header is reached through the outer binding's field, cast to the binding
        // class of the included layout.
        MultiViewContainerBinding header = (MultiViewContainerBinding) binding.gradientBackground;
        assertNotNull(header.innerFrame);
        // The included layout's root hangs directly under the outer binding's root.
        assertSame(binding.getRoot(), ((android.view.View) header.getRoot().getParent()));
    }
}
