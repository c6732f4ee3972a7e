/*
 * Concrete binding for a constraint-layout screen with a toolbar and a frame. It maps two ids into
 * slots 1 and 2 of a three-slot array, with the root in slot 0. It passes frame and then toolbar
 * to ToolbarFrameBinding, tags the root with itself and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import link.unlinked.R;

public class ToolbarConstraintBinding extends ToolbarFrameBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootView;

  public long dirtyFlags = -1L;
  static {
    viewIds = new SparseIntArray();
    // R.id.r_ is also the toolbar id in CoordinatorListBinding, where it sits in slot 3 instead of
    // slot 1.
    viewIds.put(R.id.r_, 1);
    viewIds.put(R.id.pp, 2);
  }
  public ToolbarConstraintBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 3, null, viewIds));
  }
  private ToolbarConstraintBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // The base takes the frame first, so slot 2 is cast to FrameLayout before slot 1 is cast to
    // Toolbar.
    super(component, root, 0
        , (FrameLayout) views[2]
        , (Toolbar) views[1]
        );
    this.rootView = (ConstraintLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind; executeBindings later clears it.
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
