/*
 * Binds the TV store form, whose root also includes a gradient background layout. mapBindings
 * fills a 14-slot array, using INCLUDES for the include and VIEW_IDS for the views. The private
 * constructor casts the slots into TvStoreFormBaseBinding, keeps the include's binding as
 * gradientBackground and the root as rootLayout, and makes this binding the include's container
 * when present. invalidateAll, hasPendingBindings and executeBindings each act on mDirtyFlags
 * under this instance's monitor and then on gradientBackground, so the form and its background are
 * invalidated, reported and bound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TvStoreFormBinding extends TvStoreFormBaseBinding {
  /**
   * Describes which slots hold included layouts, so mapBindings builds a binding for slot 1
   * instead of storing a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  static {
    // Sized to 14 to match the mapped array.
    INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    // The root, slot 0, includes layout a3, and its binding is stored in slot 1.
    INCLUDES.setIncludes(0, new String[] {"bg_gradient_bg_to_secondary_45",}, new int[] {1,}, new int[] {link.unlinked.R.layout.a3});
    VIEW_IDS = new SparseIntArray();
    // View slots run from 2 to 13 because slots 0 and 1 hold the root and the include.
    VIEW_IDS.put(link.unlinked.R.id.sv, 2);
    VIEW_IDS.put(link.unlinked.R.id.sl, 3);
    VIEW_IDS.put(link.unlinked.R.id.sn, 4);
    VIEW_IDS.put(link.unlinked.R.id.sm, 5);
    VIEW_IDS.put(link.unlinked.R.id.nv, 6);
    VIEW_IDS.put(link.unlinked.R.id.gb, 7);
    VIEW_IDS.put(link.unlinked.R.id.rx, 8);
    VIEW_IDS.put(link.unlinked.R.id.gc, 9);
    VIEW_IDS.put(link.unlinked.R.id.ss, 10);
    VIEW_IDS.put(link.unlinked.R.id.nl, 11);
    VIEW_IDS.put(link.unlinked.R.id.cx, 12);
    VIEW_IDS.put(link.unlinked.R.id.cj, 13);
  }
  /**
   * Nonzero means pending. It is guarded by this instance's monitor, while the include keeps its
   * own flags.
   */
  public long mDirtyFlags;
  /**
   * The ConstraintLayout at slot 0. It is separate from the LinearLayout at slot 6, which is
   * passed to the base constructor as its rootLayout argument.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public TvStoreFormBinding(
      DataBindingComponent bindingComponent,
      View root
      ) {
    // The 14 is the highest slot, 13, plus one.
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
  }
  private TvStoreFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cancel and create come from slots 13 and 12. The inputs come from slots 7 and 9, the
    // progress bar from 11 and the input layout from 8. messageText, firstStoreText, errorText and
    // welcomeText come from slots 5, 4, 10 and 2, and the header text from slot 3.
    super(bindingComponent, root, 0, (link.unlinked.android.tv.widgets.TVButton) bindings[13], (link.unlinked.android.tv.widgets.TVButton) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11], (android.widget.LinearLayout) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2]);
    mDirtyFlags = -1L;
    // Cast to ContainerBinding because INCLUDES puts the included layout's binding, not a view, in
    // slot 1.
    this.gradientBackground = (ContainerBinding) bindings[1];
    // Register this binding as the container of the included layout
    if (this.gradientBackground != null) {
        // With this binding set as its container, the include forwards its rebind requests here,
        // so both are bound in one pass.
        this.gradientBackground.mContainingBinding = this;
    }
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must stay after gradientBackground is assigned, since invalidateAll calls into it.
    invalidateAll();
  }

  public final ContainerBinding gradientBackground;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Invalidating also marks the included layout dirty, so the background rebinds with
            // the form.
            mDirtyFlags = 1L;
    }
    (gradientBackground).invalidateAll();
    // Requested after both this flag and the include are invalidated, so one rebind covers both.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flag is checked first, so the include is asked only when the form
      // itself has nothing pending.
      if ( mDirtyFlags != 0 ) {
        return true;
      }
    }
    // A pending change in the included layout alone is enough to report pending bindings.
    if (gradientBackground.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After clearing its own flag, this binding also runs the include's bindings in the same
      // pass.
      mDirtyFlags = 0;
    }
    (gradientBackground).executeBindingsInternal();
  }
}
