/*
 * Concrete binding for a linear-layout form with one text input, two buttons, an inner layout and
 * two text views. It collects six ids into slots 1 to 6 of a seven-slot array, with the root in
 * slot 0. It passes them to InputFormBinding in that class's order, tags the root with itself and
 * marks itself dirty.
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
import com.google.android.material.textfield.TextInputEditText;

import link.unlinked.R;

public class LinearFormBinding extends InputFormBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final LinearLayout rootView;

  public long dirtyFlags = -1L;
  static {
    // R.id.sl, R.id.sm and R.id.nv also appear in ExtendedFormBinding's map but in other slots,
    // because each class numbers its own slots.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.sl, 1);
    viewIds.put(R.id.sm, 2);
    viewIds.put(R.id.nv, 3);
    viewIds.put(R.id.gd, 4);
    viewIds.put(R.id.cj, 5);
    viewIds.put(R.id.cx, 6);
  }
  public LinearFormBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 7, null, viewIds));
  }
  private LinearFormBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // Slot 5 becomes cancel, slot 6 ok and slot 4 the text input; slots 3, 1 and 2 fill the
    // layout, title and subtitle parameters.
    super(component, root, 0
        , (MaterialButton) views[5]
        , (MaterialButton) views[6]
        , (TextInputEditText) views[4]
        , (LinearLayout) views[3]
        , (TextView) views[1]
        , (TextView) views[2]
        );
    this.rootView = (LinearLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind once the root is tagged.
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
