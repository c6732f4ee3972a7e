/*
 * Abstract base for a binding whose layout holds a bottom navigation bar. The bar is exposed as a
 * final field that is set once, from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Subclasses pass the views they cast from their own mapped slots, in this parameter order,
   * after the three shared arguments for ViewDataBinding.
   */
  public BottomNavBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final FragmentContainerView container, final BottomNavigationView bottomNav) {
    super(component, root, localFieldCount);
    this.bottomNav = bottomNav;
  }
}
