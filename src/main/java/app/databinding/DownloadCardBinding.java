/*
 * Binds a download card layout whose views are found by id rather than by expression. The public
 * constructor has ViewDataBinding.mapBindings walk the root into a nine-slot array keyed by
 * VIEW_IDS. The private one casts those slots into DownloadCardBaseBinding's parameters, keeps
 * slot 0 as cardView and tags the root with this binding. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always under
 * this instance's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class DownloadCardBinding extends DownloadCardBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps view IDs to slots 1 to 8. Slot 0 is the card root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(link.unlinked.R.id.nz, 1);
        VIEW_IDS.put(link.unlinked.R.id.ix, 2);
        VIEW_IDS.put(link.unlinked.R.id.nw, 3);
        VIEW_IDS.put(link.unlinked.R.id.sr, 4);
        VIEW_IDS.put(link.unlinked.R.id.nk, 5);
        VIEW_IDS.put(link.unlinked.R.id.su, 6);
        VIEW_IDS.put(link.unlinked.R.id.iw, 7);
        VIEW_IDS.put(link.unlinked.R.id.st, 8);
    }

    /**
     * Nonzero means a binding pass is pending; the overrides below read and write it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Passing null for the includes means no included layout is mapped, so every slot holds a
     * plain view.
     */
    public DownloadCardBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The 9 is the highest slot, 8, plus one.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private DownloadCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two images come from slots 7 and 2, the progress bar from 5 and the frame from 3.
        // The texts come from slots 4, 8 and 6.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[2], (LinearProgressIndicator) bindings[5], (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        mDirtyFlags = -1L;
        // cardView is final and declared below, so this is its only assignment. Slot 0 is always
        // the root.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // Storing this binding under the dataBinding tag lets code that holds only the root view
        // get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the -1 with 1, so the card reports pending bindings until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the monitor is released, so the rebind request never runs while this
        // binding's lock is held.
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
            // Clearing the flag under the lock is the whole binding pass, since no expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }

    public final MaterialCardView cardView;
}
