/*
 * Abstract base binding for a layout with a frame and a toolbar. The toolbar is kept as a final
 * field for subclasses and callers, set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarFrameBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final FrameLayout frame, final Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.toolbar = toolbar;
  }
}
