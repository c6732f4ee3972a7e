/*
 * Binds a collapsing-toolbar list screen to ToolbarScreenBaseBinding. Fourteen ids map to slots 1
 * to 14 of a 15-entry array, with slot 0 as the CoordinatorLayout root, and the private
 * constructor casts each slot into the matching superclass parameter. After registering itself on
 * the root view, the binding calls invalidateAll(), which moves dirtyFlags from -1 to 1 and
 * schedules a rebind. executeBindings() only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import link.unlinked.R;

public class CoordinatorScreenBinding extends ToolbarScreenBaseBinding {


    /**
     * The table fixes each slot's view type. For example R.id.r_ maps to slot 11, later cast to
     * the Toolbar, and R.id.gj maps to slot 14, cast to the FloatingActionButton.
     */
    public static final SparseIntArray viewIndexMap;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.bm, 1);
        ids.put(R.id.eo, 2);
        ids.put(R.id.sq, 3);
        ids.put(R.id.nn, 4);
        ids.put(R.id.dl, 5);
        ids.put(R.id.en, 6);
        ids.put(R.id.d8, 7);
        ids.put(R.id.d5, 8);
        ids.put(R.id.d9, 9);
        ids.put(R.id.d_, 10);
        ids.put(R.id.r_, 11);
        ids.put(R.id.qu, 12);
        ids.put(R.id.ot, 13);
        ids.put(R.id.gj, 14);
    }


    public CoordinatorScreenBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 15, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private CoordinatorScreenBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots are not passed in numeric order. The four MaterialButtons come from slots 8, 7, 9
        // and 10, so sortOrderButton is slot 8 and sortKeyButton is slot 7; a change to the table
        // needs the same change in these casts.
        super(component, rootView, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (ChipGroup) bindings[5], (Chip) bindings[6], (CollapsingToolbarLayout) bindings[2], (FloatingActionButton) bindings[14], (LinearLayout) bindings[4], (RecyclerView) bindings[13], (SearchView) bindings[12], (Toolbar) bindings[11], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings() and executeBindings() take.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // -1 from the constructor and 1 from invalidateAll() both count as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
