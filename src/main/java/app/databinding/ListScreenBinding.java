/*
 * Binds a list screen rooted in a CoordinatorLayout that binds no variables. mapBindings fills
 * eleven slots from VIEW_IDS; slot 0 is kept as rootLayout, and the other ten are cast and passed
 * to ListScreenBaseBinding. Dirty tracking uses a single flag word: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings tests it against zero, and executeBindings resets it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListScreenBinding
        extends ListScreenBaseBinding
{
    /**
     * Ten ids map to slots 1 to 10. Slot 0 has no id entry and is read as the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.bm, 1);
        VIEW_IDS.put(link.unlinked.R.id.eo, 2);
        VIEW_IDS.put(link.unlinked.R.id.cm, 3);
        VIEW_IDS.put(link.unlinked.R.id.ck, 4);
        VIEW_IDS.put(link.unlinked.R.id.cy, 5);
        VIEW_IDS.put(link.unlinked.R.id.d0, 6);
        VIEW_IDS.put(link.unlinked.R.id.r_, 7);
        VIEW_IDS.put(link.unlinked.R.id.qu, 8);
        VIEW_IDS.put(link.unlinked.R.id.ot, 9);
        VIEW_IDS.put(link.unlinked.R.id.gj, 10);
    }

    public long mDirtyFlags;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ListScreenBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The eleven slots are the root plus the ten mapped ids.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancelAllButton takes slot 4 and deleteAllButton slot 3, so the button order does not follow
        // VIEW_IDS order. The floating button, list and search toolbar come from slots 10, 9 and
        // 7.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.appcompat.widget.SearchView) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[7]);
        // Starting at -1 leaves every bit set, and the invalidateAll call below replaces it with
        // 1.
        mDirtyFlags = -1L;
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The rebind request runs only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the flag under the lock that invalidateAll and executeBindings also take keeps
        // this check from interleaving with their writes.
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
