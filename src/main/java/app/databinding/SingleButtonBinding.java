/*
 * Binds a RelativeLayout that wraps one MaterialButton and binds no variables. The public
 * constructor builds a two-slot array; the private one passes slot 1 to SingleButtonBaseBinding
 * and keeps slot 0 as rootLayout. executeBindings only zeroes mDirtyFlags, so after the first
 * rebind hasPendingBindings returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleButtonBinding
        extends SingleButtonBaseBinding
{
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.ch, 1);
    }

    public long mDirtyFlags;

    public final android.widget.RelativeLayout rootLayout;

    public SingleButtonBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The two slots are 0 for the root and 1 for the button id in VIEW_IDS.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]);
        mDirtyFlags = -1L;
        // The root must already have this type, because a different class at slot 0 fails the cast
        // with a ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
