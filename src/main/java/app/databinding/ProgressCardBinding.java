/*
 * Binds a progress card whose root is a MaterialCardView. mapBindings fills nine slots, and the
 * private constructor hands slots 1 to 8 to the superclass, including a ConstraintLayout from slot
 * 1. The card tags its root view with this binding and calls invalidateAll(). dirtyFlags then goes
 * from -1 to 1 to 0, and executeBindings() does nothing besides clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import link.unlinked.R;

public class ProgressCardBinding extends CardDataBindingBase {


    /**
     * Uses the ids of CardProgressBinding plus R.id.nz at slot 1, but with its own slot numbers;
     * for example R.id.iw is slot 7 here and slot 5 there.
     */
    public static final SparseIntArray viewIndexMap;
    public final MaterialCardView cardView;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.nz, 1);
        ids.put(R.id.ix, 2);
        ids.put(R.id.nw, 3);
        ids.put(R.id.sr, 4);
        ids.put(R.id.nk, 5);
        ids.put(R.id.su, 6);
        ids.put(R.id.iw, 7);
        ids.put(R.id.st, 8);
    }


    public ProgressCardBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 9, (IncludedLayouts) null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ProgressCardBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 7 is the first ImageView argument and slot 2 the second; the TextViews follow as
        // slots 4, 8 and 6.
        super(component, rootView, 0, (ImageView) bindings[7], (ImageView) bindings[2], (LinearProgressIndicator) bindings[5], (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
            // Any nonzero value counts as pending, including the -1 set before invalidateAll() first runs.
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
