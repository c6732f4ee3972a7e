/*
 * Shows an OptionsSheet in list mode inside a themed activity, configured like the app's file and
 * download row handlers configure it. The test clicks the row whose text is the second option's
 * label. It then checks that onPositive received that row's index and option object, and that the
 * sheet removed itself.
 */
package link.unlinked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.maxkeppeler.sheets.options.Option;
import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

import com.maxkeppeler.sheets.options.DisplayMode;

/** The options sheet lists its options and hands the chosen row's index and option to onPositive. */
@RunWith(RobolectricTestRunner.class)
public class OptionsSheetTest {

    @Test
    public void choosingARowCallsOnPositiveAndDismisses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the activity and the sheet's views are created with the
        // app's attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        // Built as the file and download row handlers build it.
        OptionsSheet sheet = new OptionsSheet();
        sheet.displayMode(DisplayMode.LIST);
        sheet.displayCloseButton(false);
        sheet.title("file.apk");
        List<Option> options = Arrays.asList(new Option(R.drawable.c_, R.string.b8), new Option(R.drawable.ca, R.string.he));
        List<Object> chosen = new ArrayList<>();
        // The callback records the index and then the option, in that order; it returns Unit
        // because onPositive takes a Kotlin function.
        sheet.onPositive((index, option) -> {
            chosen.add(index);
            chosen.add(option);
            return Unit.INSTANCE;
        });
        // The options are passed as a new ArrayList copy.
        sheet.with(new ArrayList<>(options));
        sheet.show(activity.getSupportFragmentManager(), String.valueOf(sheet.hashCode()));
        // Idling the main looper runs the fragment transaction that shows the sheet.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.requireDialog().isShowing());

        ArrayList<View> found = new ArrayList<>();
        // Exactly one view shows the second option's label, so the click below cannot hit another
        // row.
        sheet.requireView().findViewsWithText(found, activity.getString(R.string.he), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        ((View) found.get(0).getParent()).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Index 1 and the very option object from the list show that the click was mapped back to
        // the right entry.
        assertEquals(Arrays.asList(1, options.get(1)), chosen);
        // Choosing a row also dismisses the sheet, so it is no longer added.
        assertFalse(sheet.isAdded());
    }
}
