package sheets.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.maxkeppeler.sheets.core.SheetFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final SheetFragment fragment;
  public final View view;

  public void onGlobalLayout() {
    // Unregistering first makes this setup run once, on the first layout pass. Otherwise every
    // later pass would add another callback.
    view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
     Dialog dialog = fragment.getDialog();
     // A dialog that is null or not a BottomSheetDialog skips all behaviour setup.
     if (!(dialog instanceof BottomSheetDialog)) {
        dialog = null;
     }

     BottomSheetDialog d = (BottomSheetDialog)dialog;
     if (d != null) {
        BottomSheetBehavior<FrameLayout> v
                = d.getBehavior();
        Intrinsics.checkNotNullExpressionValue(v, "dialog.behavior");
        v.setState((Integer) field(fragment, "behavior"));
        v.setDraggable((Boolean) field(fragment, "draggable"));
        Objects.requireNonNull(fragment);
        // With zero peek height, collapsing leaves nothing showing, which the callback below
        // handles.
        v.setPeekHeight(0);
        v.addBottomSheetCallback((new BottomSheetBehavior.BottomSheetCallback() {
           public void onSlide(View bSheet, float slideOffset) {
              Intrinsics.checkNotNullParameter(bSheet, "bottomSheet");
           }

           public void onStateChanged(View bSheet, int newState) {
              Intrinsics.checkNotNullParameter(bSheet, "bottomSheet");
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
      java.lang.reflect.Field field = SheetFragment.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(fragment);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public BottomSheetLayoutListener(SheetFragment fragment, View v) {
    this.fragment = fragment;
    this.view = v;
  }
}
