/*
 * Concrete binding for a constraint-layout screen with a fragment container, a bottom navigation
 * bar and an included layout that has its own ContainerBinding. The public constructor maps four
 * slots: slot 0 is the root, slot 1 the included binding, and slots 2 and 3 the ids in viewIds.
 * The private constructor links the included binding back to this one before marking itself dirty.
 * Each override also forwards to the included binding, so both are invalidated, checked and
 * executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import link.unlinked.R;

public class NavContentBinding extends BottomNavBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ContainerBinding gradientBinding;

  public long dirtyFlags = -1L;
  static {
    // The size 4 matches the slot count given to mapBindings; the include entry sits under the
    // root, index 0, and its single layout is placed in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"bg_gradient_bg_to_secondary_45"},
                        new int[] {1},
                        new int[] {R.layout.a3});
    viewIds = new SparseIntArray();
    // Slots 2 and 3 follow the include's slot 1, so the container and the navigation bar are cast
    // from views[2] and views[3].
    viewIds.put(R.id.m_, 2);
    viewIds.put(R.id.mw, 3);
  }
  public NavContentBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 4, includedLayouts, viewIds));
  }
  private NavContentBinding(final DataBindingComponent component, final View root, final Object[] views) {
    super(component, root, 0
        , (FragmentContainerView) views[2]
        , (BottomNavigationView) views[3]
        );
    // This slot may be empty, which the null check below allows for.
    this.gradientBinding = (ContainerBinding) views[1];
    // mark the included binding as contained in this one
    if(this.gradientBinding != null) {
        this.gradientBinding.mContainingBinding = this;
    }
    this.rootView = (ConstraintLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after gradientBinding is assigned, so the included binding is invalidated as well.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidation is passed on so the included binding, when there is one, rebinds along with
    // this one.
    if(gradientBinding != null) {
        gradientBinding.invalidateAll();
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
          return true;
      }
    }
    // The included binding is checked after this binding's lock is released, so that lock is never
    // held while the included binding is queried.
    if(gradientBinding != null && gradientBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    if(gradientBinding != null) {
        // The included binding runs through its public pending-binding entry point, which does
        // work only if it has pending bindings.
        gradientBinding.executePendingBindings();
    }
  }
}
