/*
 * Binds a progress card to ProgressCardBaseBinding. mapBindings fills eight slots from the id
 * table, with the MaterialCardView root at slot 0, and the private constructor casts the slots
 * into the superclass fields. The binding tags the root view with itself. dirtyFlags goes from -1
 * to 1 during construction, then to 0 when executeBindings() runs, and no view is changed by these
 * passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import link.unlinked.R;

public class CardProgressBinding extends ProgressCardBaseBinding {


    /**
     * Seven ids fill slots 1 to 7; for example R.id.nk maps to slot 4, which the constructor casts
     * to the LinearProgressIndicator.
     */
    public static final SparseIntArray viewIndexMap;
    public final MaterialCardView cardView;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.ix, 1);
        ids.put(R.id.nw, 2);
        ids.put(R.id.sr, 3);
        ids.put(R.id.nk, 4);
        ids.put(R.id.iw, 5);
        ids.put(R.id.su, 6);
        ids.put(R.id.st, 7);
    }


    public CardProgressBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 8, (IncludedLayouts) null, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private CardProgressBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Progress text, subtitle and title are slots 3, 7 and 6; the two icons are 5 and 1.
        super(component, rootView, 0, (ImageView) bindings[5], (ImageView) bindings[1], (LinearProgressIndicator) bindings[4], (FrameLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        // Clears only the card's plain tag. The keyed dataBinding tag set next is stored
        // separately.
        this.cardView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called with the flag already at 1, so a scheduled pass sees pending work.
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
