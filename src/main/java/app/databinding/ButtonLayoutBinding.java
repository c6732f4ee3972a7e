/*
 * Concrete binding for a layout with a relative-layout root and one Material button. The public
 * constructor maps the view tree into a two-slot array. The private constructor casts those slots,
 * hands the button to ButtonBinding and registers itself on the root. The three overrides then
 * track a single dirty flag, with no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import link.unlinked.R;

public class ButtonLayoutBinding extends ButtonBinding {
  /**
   * Maps the button's view id to slot 1; slot 0 holds the root, so two slots are needed.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Starts with every bit set and becomes 1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ch, 1);
  }
  public ButtonLayoutBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIds));
  }
  private ButtonLayoutBinding(final DataBindingComponent component, final View root, final Object[] views) {
    super(component, root, 0
        , (MaterialButton) views[1]
        );
    this.rootView = (RelativeLayout) views[0];
    this.rootView.setTag(null);
    // Tagging the root with this binding lets the data binding library find it again from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // No expressions are bound, so executing only clears the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
