/*
 * Abstract base binding for a layout that hosts a fragment container; it forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  public FragmentHostBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final FragmentContainerView container) {
    super(component, root, localFieldCount);
  }
}
