/*
 * Concrete binding for a coordinator-layout screen with an app bar, collapsing toolbar, toolbar,
 * list and floating action button. The public constructor asks mapBindings for six slots: slot 0
 * is the coordinator root and slots 1 to 5 are the ids in viewIds. The private constructor casts
 * those slots into ListToolbarBinding's parameter order, tags the root with itself and marks
 * itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import link.unlinked.R;

public class CoordinatorListBinding extends ListToolbarBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final CoordinatorLayout rootView;

  public long dirtyFlags = -1L;
  static {
    // Slot numbers here decide which cast each view gets in the private constructor, so changing
    // one means changing the matching cast.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.bm, 1);
    viewIds.put(R.id.eo, 2);
    viewIds.put(R.id.r_, 3);
    viewIds.put(R.id.ot, 4);
    viewIds.put(R.id.gj, 5);
  }
  public CoordinatorListBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIds));
  }
  private CoordinatorListBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // Slot 5 goes to add, slot 4 to list and slot 3 to toolbar, while slots 1 and 2 feed the app
    // bar and collapsing toolbar.
    super(component, root, 0
        , (AppBarLayout) views[1]
        , (CollapsingToolbarLayout) views[2]
        , (FloatingActionButton) views[5]
        , (RecyclerView) views[4]
        , (Toolbar) views[3]
        );
    this.rootView = (CoordinatorLayout) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind, so the binding reports pending work until
    // executeBindings runs.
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
