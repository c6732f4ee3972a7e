/*
 * One-shot layout listener that configures the bottom sheet of a SheetFragment's dialog once the
 * view has been laid out. It unregisters itself, copies the fragment's private behavior and
 * draggable values onto the dialog's BottomSheetBehavior through reflection, sets peek height 0,
 * and dismisses the fragment when the sheet collapses.
 */
package sheets.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.maxkeppeler.sheets.core.SheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final SheetFragment fragment;
  public final View view;

  public void onGlobalLayout() {
    // Unregistering first makes this run once; otherwise each later layout pass would add another
    // callback.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
     Dialog dialog = fragment.getDialog();
     // Any other dialog type, or no dialog at all, leaves the sheet unconfigured.
     if (!(dialog instanceof BottomSheetDialog)) {
        dialog = null;
     }

     BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
     if (sheetDialog != null) {
        BottomSheetBehavior<FrameLayout> behavior
                = sheetDialog.getBehavior();
        Intrinsics.checkNotNullExpressionValue(behavior, "dialog.behavior");
        // Unboxing throws NullPointerException if a field is null, and the cast throws
        // ClassCastException if it holds another type.
        behavior.setState((Integer) field(fragment, "behavior"));
        behavior.setDraggable((Boolean) field(fragment, "draggable"));
        behavior.setPeekHeight(0);
        behavior.addBottomSheetCallback((new BottomSheetBehavior.BottomSheetCallback() {
           public void onSlide(View bottomSheet, float slideOffset) {
              Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
           }

           public void onStateChanged(View bottomSheet, int newState) {
              Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
              // With a peek height of 0, a collapsed sheet is no longer visible.
              if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                 fragment.dismiss();
              }

           }
        }));
     }
  }

  // The served SheetFragment keeps its behavior and draggable settings private
  private static Object field(SheetFragment fragment, String name) {
    try {
      // getDeclaredField searches SheetFragment itself only, not its superclasses.
      java.lang.reflect.Field field = SheetFragment.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(fragment);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public BottomSheetLayoutListener(SheetFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }
}
