/*
 * Binds a screen whose gradient background is an included layout with its own ContainerBinding.
 * The static tables fill four slots: the root, the include, and two views found by id. The
 * constructor links the nested binding to this one and tags the root view. Each of the three
 * overrides handles this binding's dirty flags and then forwards to the nested binding, so the
 * pair stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ScreenWithGradientBindingImpl extends ScreenWithGradientBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes puts the include of layout a3 inside the slot 0 view and gives its binding
        // slot 1. Ids ny and nx fill slots 2 and 3, the FragmentContainerView and the FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"bg_gradient_bg_to_secondary_45"}, new int[] {1}, new int[] {link.unlinked.R.layout.a3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(link.unlinked.R.id.ny, 2);
        sViewsWithIds.put(link.unlinked.R.id.nx, 3);
    }

    public final ConstraintLayout container;

    public long mDirtyFlags = -1;

    public ScreenWithGradientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScreenWithGradientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,1
            , (ContainerBinding) bindings[1]
            , (FrameLayout) bindings[3]
            , (FragmentContainerView) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        ViewDataBinding containedBinding = this.gradientBackground;
        if (containedBinding != null) {
            // Once the child is linked here, its rebind requests are forwarded to this binding.
            containedBinding.mContainingBinding = this;
        }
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
        // Checked outside this object's lock, so the two bindings' locks are never nested.
        if (gradientBackground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The nested binding is invalidated after this one, so a single requestRebind covers
            // both.
            mDirtyFlags = 2;
        }
        gradientBackground.invalidateAll();
        requestRebind();
    }

}
