/*
 * Binds a ConstraintLayout that hosts a fragment container and binds no variables. A two-slot
 * array from mapBindings supplies the root in slot 0 and the container in slot 1. invalidateAll
 * marks a rebind as pending, hasPendingBindings reports it, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBinding extends FragmentContainerBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.m_, 1);
    }

    public long mDirtyFlags;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentContainerBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The two slots are the root at index 0 and the single mapped id at 1.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
        mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this object under the dataBinding tag lets the library find the binding from the
        // root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
