/*
 * Concrete binding for a linear-layout form that maps twelve ids into slots 1 to 12 of a
 * thirteen-slot array, with the root in slot 0. The private constructor hands those views to
 * EditFormBinding, registers itself as the root view's binding and marks itself dirty. The
 * overrides only set, test and clear one flag, because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import link.unlinked.R;

public class ExtendedFormBinding extends EditFormBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final LinearLayout rootView;

  public long dirtyFlags = -1L;
  static {
    // Each id must keep its slot, because the casts in the private constructor pick views by slot
    // number; for example, R.id.sv in slot 1 ends up as messageText.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.sv, 1);
    viewIds.put(R.id.sl, 2);
    viewIds.put(R.id.sn, 3);
    viewIds.put(R.id.sm, 4);
    viewIds.put(R.id.nv, 5);
    viewIds.put(R.id.gb, 6);
    viewIds.put(R.id.rx, 7);
    viewIds.put(R.id.gc, 8);
    viewIds.put(R.id.ss, 9);
    viewIds.put(R.id.nl, 10);
    viewIds.put(R.id.cj, 11);
    viewIds.put(R.id.cx, 12);
  }
  public ExtendedFormBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // Thirteen is one more than the highest slot, 12, leaving slot 0 for the root.
    this(component, root, mapBindings(component, root, 13, null, viewIds));
  }
  private ExtendedFormBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // Slots 11 and 12 are create and cancel, 6 and 8 are the two inputs, and 10 is the progress bar.
    // Casts follow base order, not slot order.
    super(component, root, 0
        , (MaterialButton) views[11]
        , (MaterialButton) views[12]
        , (TextInputEditText) views[6]
        , (TextInputEditText) views[8]
        , (LinearProgressIndicator) views[10]
        , (LinearLayout) views[5]
        , (TextInputLayout) views[7]
        , (TextView) views[2]
        , (TextView) views[4]
        , (TextView) views[3]
        , (TextView) views[9]
        , (TextView) views[1]
        );
    // Slot 0 holds the root itself, so this cast must match the layout's outer view type.
    this.rootView = (LinearLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty last, after the root is tagged, and requests a rebind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flag, and true again after each
    // invalidateAll.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
