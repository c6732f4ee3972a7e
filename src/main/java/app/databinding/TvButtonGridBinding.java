/*
 * Binds a TV button grid with a LinearLayout root to TvButtonGroupBinding. Ten ids map to slots 1
 * to 10 of an 11-entry array, and the private constructor casts them to seven TVButtons, two
 * MaterialButtonToggleGroups and a LinearLayout. The binding registers on the root view and calls
 * invalidateAll(). dirtyFlags moves from -1 to 1 to 0, and executeBindings() updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButtonToggleGroup;

import link.unlinked.R;
import link.unlinked.android.tv.widgets.TVButton;

public class TvButtonGridBinding extends TvButtonGroupBinding {


    /**
     * Slots 4 (R.id.ct) and 8 (R.id.cs) are the toggle groups and slot 1 (R.id.nu) is the inner
     * LinearLayout; the other seven slots are TVButtons.
     */
    public static final SparseIntArray viewIndexMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.nu, 1);
        ids.put(R.id.ci, 2);
        ids.put(R.id.d1, 3);
        ids.put(R.id.ct, 4);
        ids.put(R.id.d7, 5);
        ids.put(R.id.d2, 6);
        ids.put(R.id.d6, 7);
        ids.put(R.id.cs, 8);
        ids.put(R.id.d3, 9);
        ids.put(R.id.d4, 10);
    }


    public TvButtonGridBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 11, (IncludedLayouts) null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private TvButtonGridBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: slot 2 comes first, then the
        // groups from slots 8 and 4, then buttons from slots 3, 6, 9, 10, 7 and 5, and finally the
        // layout from slot 1.
        super(component, rootView, 0, (TVButton) bindings[2], (MaterialButtonToggleGroup) bindings[8], (MaterialButtonToggleGroup) bindings[4], (TVButton) bindings[3], (TVButton) bindings[6], (TVButton) bindings[9], (TVButton) bindings[10], (TVButton) bindings[7], (TVButton) bindings[5], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released, with the flag already set to 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
