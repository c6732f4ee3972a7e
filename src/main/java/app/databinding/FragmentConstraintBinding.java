/*
 * Concrete binding for a constraint-layout screen that hosts one fragment container. It maps the
 * container's id to slot 1 of a two-slot array and passes it to FragmentHostBinding. It keeps the
 * root from slot 0, tags the root with itself and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import link.unlinked.R;

public class FragmentConstraintBinding extends FragmentHostBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootView;

  public long dirtyFlags = -1L;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.m_, 1);
  }
  public FragmentConstraintBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // Two slots: the root in slot 0 and the container in slot 1.
    this(component, root, mapBindings(component, root, 2, null, viewIds));
  }
  private FragmentConstraintBinding(final DataBindingComponent component, final View root, final Object[] views) {
    super(component, root, 0
        , (FragmentContainerView) views[1]
        );
    this.rootView = (ConstraintLayout) views[0];
    this.rootView.setTag(null);
    // Lets the data binding library look this binding up again from the root view.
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
      // True from construction until executeBindings clears the flag, and true again after each
      // invalidateAll.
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
