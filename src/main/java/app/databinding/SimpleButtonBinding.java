/*
 * Binds a button row with a LinearLayout root to ButtonTextBaseBinding. mapBindings fills four
 * slots, and the private constructor passes slot 3 as the MaterialButton and slots 1 and 2 as the
 * title and subtitle. The binding tags the root view with itself and starts with dirtyFlags at -1,
 * which invalidateAll() replaces with 1 before scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import link.unlinked.R;

public class SimpleButtonBinding  extends ButtonTextBaseBinding {

    /**
     * R.id.su, R.id.sv and R.id.ci occupy slots 1 to 3; with the root in slot 0, that makes the
     * four entries requested from mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.su, 1);
        ids.put(R.id.sv, 2);
        ids.put(R.id.ci, 3);
    }


    public SimpleButtonBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 4, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private SimpleButtonBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; executeBindings() is the only method here that sets it to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated here; the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }


}
