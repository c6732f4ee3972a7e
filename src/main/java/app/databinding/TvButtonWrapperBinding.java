/*
 * Abstract base binding for a layout holding one TVButton; it forwards the shared arguments to
 * ViewDataBinding and takes the button from its subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

public abstract class TvButtonWrapperBinding extends ViewDataBinding {
  public TvButtonWrapperBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final TVButton button) {
    super(component, root, localFieldCount);
  }
}
