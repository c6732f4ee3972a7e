/*
 * Binds an edit form that includes a gradient background layout. mapBindings fills eight slots,
 * using INCLUDES to build the included ContainerBinding in slot 1 and VIEW_IDS for slots 2 to 7.
 * The included binding's state is folded into this one: invalidateAll invalidates it too,
 * hasPendingBindings reports its pending work, and executeBindings runs its bindings after
 * clearing this one's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormWithHeaderBinding extends EditFormBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  static {
    // Declares one include under the root at slot 0, bound into slot 1 with the given layout
    // resource.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0, new String[] {"bg_gradient_bg_to_secondary_45",}, new int[] {1,}, new int[] {link.unlinked.R.layout.a3});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(link.unlinked.R.id.sl, 2);
    VIEW_IDS.put(link.unlinked.R.id.sn, 3);
    VIEW_IDS.put(link.unlinked.R.id.nv, 4);
    VIEW_IDS.put(link.unlinked.R.id.gd, 5);
    VIEW_IDS.put(link.unlinked.R.id.cx, 6);
    VIEW_IDS.put(link.unlinked.R.id.cj, 7);
  }
  public long mDirtyFlags;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public EditFormWithHeaderBinding(
      DataBindingComponent bindingComponent,
      View root
      ) {
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }
  private EditFormWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The primary button is slot 7 and the secondary button slot 6, the reverse of their VIEW_IDS
    // order; the input field is slot 5 and the two text views are slots 2 and 3.
    super(bindingComponent, root, 0, (link.unlinked.android.tv.widgets.TVButton) bindings[7], (link.unlinked.android.tv.widgets.TVButton) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    mDirtyFlags = -1L;
    this.gradientBackground = (ContainerBinding) bindings[1];
    // Register this binding as the container of the included layout
    if (this.gradientBackground != null) {
        this.gradientBackground.mContainingBinding = this;
    }
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public final ContainerBinding gradientBackground;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    (gradientBackground).invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if ( mDirtyFlags != 0 ) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so a clean parent with a dirty
    // child still reports true.
    if (gradientBackground.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    (gradientBackground).executeBindingsInternal();
  }
}
