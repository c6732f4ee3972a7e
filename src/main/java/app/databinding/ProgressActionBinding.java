/*
 * Binds a progress-action layout with the same id table, slot count and casts as
 * ActionLayoutBinding. It produces an ActionBaseBinding whose views come from an 11-slot array,
 * with the ConstraintLayout root at slot 0. The constructor tags the root view with this binding
 * and calls invalidateAll(). dirtyFlags goes from -1 to 1 there, and executeBindings() does
 * nothing besides setting it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import link.unlinked.R;

public class ProgressActionBinding extends ActionBaseBinding {


    /**
     * Ten ids occupy slots 1 to 10; slot 6 (R.id.ni) is the ProgressBar and slot 1 (R.id.iv) is
     * the icon.
     */
    public static final SparseIntArray viewIndexMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.iv, 1);
        ids.put(R.id.su, 2);
        ids.put(R.id.no, 3);
        ids.put(R.id.ss, 4);
        ids.put(R.id.sr, 5);
        ids.put(R.id.ni, 6);
        ids.put(R.id.nm, 7);
        ids.put(R.id.cu, 8);
        ids.put(R.id.cj, 9);
        ids.put(R.id.co, 10);
    }


    public ProgressActionBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 11, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ProgressActionBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Text views come from slots 5, 4 and 2, so R.id.sr becomes titleView and R.id.su becomes
        // statusView.
        super(component, rootView, 0, (Button) bindings[9], (Button) bindings[10], (Button) bindings[8], (ImageView) bindings[1], (ProgressBar) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
