/*
 * Concrete binding for a layout that is a single FrameLayout with no mapped child views. It tags
 * its root with itself and tracks one dirty flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding extends PlainBaseBinding {
  @NonNull
  public final FrameLayout rootView;

  public long dirtyFlags = -1L;
  public FrameBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // A null id map and one slot mean that only the root is collected, into slot 0.
    this(component, root, mapBindings(component, root, 1, null, null));
  }
  private FrameBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // No observable fields and no child views are passed on; the base receives only the shared
    // arguments.
    super(component, root, 0
        );
    this.rootView = (FrameLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind, so pending work is reported until the first
    // execution.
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
