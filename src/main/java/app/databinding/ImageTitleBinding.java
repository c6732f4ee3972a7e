/*
 * Binds an icon-and-title layout. mapBindings places the ConstraintLayout root in slot 0 and the
 * views for ids iu and su in slots 1 and 2, which the private constructor passes to
 * ImageTitleBaseBinding. invalidateAll() sets dirtyFlags to 1 and schedules a rebind, and
 * executeBindings() clears it; neither touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import link.unlinked.R;

public class ImageTitleBinding extends ImageTitleBaseBinding {


    /**
     * Two entries plus the root make the three slots requested from mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.iu, 1);
        ids.put(R.id.su, 2);
    }


    public ImageTitleBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 3, (IncludedLayouts) null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ImageTitleBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a lookup from the root view, such as DataBindingUtil.getBinding, find this binding.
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
            // Clears every bit, so hasPendingBindings() reports false until dirtyFlags changes again.
            this.dirtyFlags = 0L;
        }
    }

}
