/*
 * Binds a row of six TVButtons and two LinearLayouts. mapBindings walks the root into an
 * eight-slot array keyed by VIEW_IDS. The private constructor casts the slots into
 * TvButtonRowBinding's parameters, tags the root and invalidates, and the three overrides then
 * share mDirtyFlags under this instance's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TvButtonRowBindingImpl
        extends TvButtonRowBinding
{
    /**
     * Maps each view ID to its slot in the array built by mapBindings. Slot 0 holds the root
     * layout, so these slots run from 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // SparseIntArray.put replaces an existing key, so an id put twice keeps only its last
        // slot, and a view whose id is absent gets no slot.
        VIEW_IDS.put(link.unlinked.R.id.nu, 1);
        VIEW_IDS.put(link.unlinked.R.id.ci, 2);
        VIEW_IDS.put(link.unlinked.R.id.d1, 3);
        VIEW_IDS.put(link.unlinked.R.id.cy, 4);
        VIEW_IDS.put(link.unlinked.R.id.d0, 5);
        VIEW_IDS.put(link.unlinked.R.id.ck, 6);
        VIEW_IDS.put(link.unlinked.R.id.cm, 7);
    }

    public long mDirtyFlags;

    public TvButtonRowBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The 8 is the size of the mapped array and must be one more than the highest slot in
        // VIEW_IDS, which is 7.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    /**
     * The buttons go to the base in the order of their ids ci, ck, cm, cy, d0, d1, which is slots
     * 2, 6, 7, 4, 5 and 3. Slot 0 is cast to LinearLayout, so the layout's root must be one, and
     * slot 1 (nu) is the second LinearLayout.
     */
    private TvButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base constructor by position. A cast that does not match the
        // layout's view type fails with ClassCastException here.
        super(bindingComponent, root, 0, (link.unlinked.android.tv.widgets.TVButton) bindings[2], (link.unlinked.android.tv.widgets.TVButton) bindings[6], (link.unlinked.android.tv.widgets.TVButton) bindings[7], (link.unlinked.android.tv.widgets.TVButton) bindings[4], (link.unlinked.android.tv.widgets.TVButton) bindings[5], (link.unlinked.android.tv.widgets.TVButton) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1]);
        mDirtyFlags = -1L;
        this.buttons.setTag(null);
        // Storing the binding in the root's dataBinding tag lets it be recovered from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll overwrites the -1 with 1, so a new binding reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written only under this binding's monitor. requestRebind is
        // called after the lock is released.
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
        // No expressions are bound here, so running the bindings only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
