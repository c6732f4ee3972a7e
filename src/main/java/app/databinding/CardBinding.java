/*
 * Binds a card layout that has no bound variables. Views found by id fill a five-slot array: slot
 * 0 becomes the MaterialCardView root, and slots 1 to 4 go to TextPairBaseBinding. mDirtyFlags is
 * set by invalidateAll, reported by hasPendingBindings and zeroed by executeBindings, which writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardBinding extends TextPairBaseBinding {
    /**
     * Slot 0 has no id entry here, and the constructor reads it as the card root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.nr, 1);
        VIEW_IDS.put(link.unlinked.R.id.is, 2);
        VIEW_IDS.put(link.unlinked.R.id.su, 3);
        VIEW_IDS.put(link.unlinked.R.id.so, 4);
    }

    public long mDirtyFlags;

    public CardBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from slot 4 and the subtitle from slot 3, the reverse of their order in
        // VIEW_IDS; the image and the inner layout fill slots 2 and 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public final MaterialCardView cardView;
}
