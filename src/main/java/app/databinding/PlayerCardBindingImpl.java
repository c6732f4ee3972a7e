/*
 * Binds the player card layout, which has no bound variables, so its work is finding views and
 * keeping a dirty flag. A static id table guides mapBindings into nine slots, and the private
 * constructor casts those slots into the base-class fields and registers itself on the root view.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, each under this object's lock.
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

public class PlayerCardBindingImpl extends PlayerCardBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root card, so the ids
     * fill slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nz, 1);
        sViewsWithIds.put(R.id.ix, 2);
        sViewsWithIds.put(R.id.nw, 3);
        sViewsWithIds.put(R.id.sr, 4);
        sViewsWithIds.put(R.id.nk, 5);
        sViewsWithIds.put(R.id.su, 6);
        sViewsWithIds.put(R.id.iw, 7);
        sViewsWithIds.put(R.id.st, 8);
    }

    public final MaterialCardView card;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings returns true until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public PlayerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Traced through the id table, the view with id iw lands in slot 7 and becomes leftImage, nz
     * in slot 1 is the ConstraintLayout, and su in slot 6 becomes durationText.
     */
    private PlayerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearProgressIndicator) bindings[5]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        // Stores this binding under the library's dataBinding key, so it can later be looked up
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
