/*
 * Binds a button-row layout that has no bound variables. The public constructor finds its views by
 * id into a six-slot array, and the private one hands those slots to ButtonRowBaseBinding.
 * mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it, because no view value depends
 * on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRowBinding
        extends ButtonRowBaseBinding
{
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here, and the
     * constructor reads it as the container.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.nu, 1);
        VIEW_IDS.put(link.unlinked.R.id.ci, 2);
        VIEW_IDS.put(link.unlinked.R.id.d1, 3);
        VIEW_IDS.put(link.unlinked.R.id.d8, 4);
        VIEW_IDS.put(link.unlinked.R.id.d5, 5);
    }

    public long mDirtyFlags;

    public ButtonRowBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Six slots cover index 0 plus the five mapped ids, and no included layouts are passed.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sortOrderButton takes slot 5 and sortKeyButton slot 4, the reverse of their order in
        // VIEW_IDS. Slot 0 becomes buttonContainer and slot 1 the inner layout.
        super(bindingComponent, root, 0, (link.unlinked.android.tv.widgets.TVButton) bindings[2], (link.unlinked.android.tv.widgets.TVButton) bindings[3], (link.unlinked.android.tv.widgets.TVButton) bindings[5], (link.unlinked.android.tv.widgets.TVButton) bindings[4], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1]);
        mDirtyFlags = -1L;
        this.buttonContainer.setTag(null);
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
