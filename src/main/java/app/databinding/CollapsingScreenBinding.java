/*
 * Binds a collapsing-toolbar screen whose root is a CoordinatorLayout. mapBindings fills seven
 * slots: slot 0 is kept here as coordinatorRoot, and slots 1 to 6 go to the ScrollActionBinding
 * constructor. No variables are bound, so the dirty-flag methods only mark, report and clear a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CollapsingScreenBinding
        extends ScrollActionBinding
{
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.bm, 1);
        VIEW_IDS.put(link.unlinked.R.id.eo, 2);
        VIEW_IDS.put(link.unlinked.R.id.r_, 3);
        VIEW_IDS.put(link.unlinked.R.id.ot, 4);
        VIEW_IDS.put(link.unlinked.R.id.cn, 5);
        VIEW_IDS.put(link.unlinked.R.id.cv, 6);
    }

    public long mDirtyFlags;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public CollapsingScreenBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CollapsingScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in this order: app bar from slot 1, the two MaterialButtons from slots
        // 5 and 6, the collapsing toolbar from 2, the ScrollView from 4 and the Toolbar from 3.
        // Slot numbers therefore do not follow the order of this call.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (android.widget.ScrollView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3]);
        // A value of -1 marks every bit dirty, and invalidateAll then narrows it to 1. After
        // construction, hasPendingBindings returns true until executeBindings runs.
        mDirtyFlags = -1L;
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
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
