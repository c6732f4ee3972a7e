/*
 * Checks the ViewModelHolder that ViewModelBuilder builds for a fragment, and
 * LiveDataUtils.toLiveData, on a plain FragmentActivity with the base android.app.Application.
 * ScreenFragment builds its holder in onCreate with a factory that counts its calls in the static
 * created field. That count lets the first test tell a reused view model from a new one across
 * activity recreation, and see the view model disposed when the fragment is removed. The second
 * test feeds a PublishSubject into LiveData observed by the fragment and checks that a value
 * emitted while the fragment is stopped is never seen.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.DefaultUi;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelHost;
import engine.arch.android.LiveDataUtils;
import engine.arch.android.ViewModelBuilder;
import engine.arch.android.ViewModelHolder;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewModelHolderTest {

    /**
     * Static so the count outlives the fragment instance that recreation replaces; the test that
     * reads it resets it first.
     */
    static int created;

    /**
     * A view model with empty bindUi and onInitialized, which is all the holder needs to create,
     * keep and dispose it.
     */
    public static class ScreenViewModel extends ViewModel<DefaultUi, ViewModelHost> {
        public ScreenViewModel() {
            super(null, new DefaultUi(), new ViewModelHost());
        }

        @Override
        public void bindUi(DefaultUi ui) {
        }

        @Override
        public void onInitialized() {
        }
    }

    public static class ScreenFragment extends Fragment {
        public ViewModelHolder<ScreenViewModel> androidViewModel;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs on every onCreate, including the one after recreation, while the factory
            // increments created only when the holder asks it for a new instance.
            androidViewModel = new ViewModelBuilder<ScreenViewModel>(this, () -> {
                created++;
                return new ScreenViewModel();
            }).build();
        }
    }

    private static ScreenFragment screen(ActivityController<FragmentActivity> controller) {
        return (ScreenFragment) controller.get().getSupportFragmentManager().findFragmentByTag("screen");
    }

    @Test
    public void holderKeepsOneViewModelAcrossRecreationAndDisposesItWithTheFragment() {
        created = 0;
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Added by tag so that screen() can find the restored fragment instance after recreate().
        controller.get().getSupportFragmentManager().beginTransaction().add(new ScreenFragment(), "screen").commitNow();
        ScreenViewModel first = screen(controller).androidViewModel.viewModel;

        // recreate() destroys the activity and its fragment and restores both. A count of 1
        // together with the same instance shows that the holder kept the first view model rather
        // than building another.
        controller.recreate();
        ScreenFragment recreated = screen(controller);
        assertSame(first, recreated.androidViewModel.viewModel);
        assertEquals(1, created);
        assertFalse(first.isDisposed());

        // Removing the fragment, unlike recreation, must dispose the view model.
        controller.get().getSupportFragmentManager().beginTransaction().remove(recreated).commitNow();
        assertTrue(first.isDisposed());
    }

    @Test
    public void liveDataDeliversStreamValuesOnlyWhileTheOwnerIsStarted() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ScreenFragment fragment = new ScreenFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        PublishSubject<String> stream = PublishSubject.create();
        List<String> seen = new ArrayList<>();
        // Observed with the fragment as the lifecycle owner, which setup() has started and
        // resumed.
        LiveDataUtils.toLiveData(stream).observe(fragment, seen::add);

        stream.onNext("started");
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        // LiveData hands its latest value to an observer when it becomes active again. Because the
        // expected list lacks "stopped", toLiveData must not keep this value to deliver at
        // restart.
        stream.onNext("stopped");
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume();
        stream.onNext("restarted");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("started", "restarted"), seen);
    }
}
