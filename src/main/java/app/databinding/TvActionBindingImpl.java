/*
 * Binds a TV action layout that includes the gradient background layout as a nested
 * ContainerBinding. mapBindings fills five slots from the static tables. The constructor casts
 * those slots into the base fields, links the nested binding to this one and tags the root view.
 * Invalidation, pending checks and execution each handle this binding's flags first and then pass
 * on to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

public class TvActionBindingImpl extends TvActionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used. Slot 0 is the root, slot 1 holds the binding for the include of
        // layout a3 inside it, and slots 2 to 4 hold the views with ids sv, su and ci.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"bg_gradient_bg_to_secondary_45"}, new int[] {1}, new int[] {link.unlinked.R.layout.a3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(link.unlinked.R.id.sv, 2);
        sViewsWithIds.put(link.unlinked.R.id.su, 3);
        sViewsWithIds.put(link.unlinked.R.id.ci, 4);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1;

    public TvActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TvActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ci) becomes actionButton, slot 3 (su) titleText and slot 2 (sv) subtitleText.
        super(bindingComponent, root,1
            , (TVButton) bindings[4]
            , (ContainerBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        ViewDataBinding containedBinding = this.gradientBackground;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        // Here root is the constructor parameter, which hides the field of the same name, so the
        // dataBinding tag goes on the view that was passed in.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding keeps its own flags and runs its pending pass directly, not routed
        // back through this binding, after this one is cleared.
        gradientBackground.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this object's lock is released. A dirty nested binding alone is enough to
        // report pending.
        if (gradientBackground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The nested binding is invalidated before requestRebind, so one scheduled pass finds
            // both bindings dirty.
            mDirtyFlags = 2;
        }
        gradientBackground.invalidateAll();
        requestRebind();
    }

}
