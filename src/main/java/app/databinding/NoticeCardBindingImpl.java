/*
 * Binds the notice card layout. mapBindings fills an eight-slot array from sViewsWithIds, and the
 * private constructor casts the slots up to NoticeCardBinding, keeps slot 0 as card, tags the root
 * and invalidates. mDirtyFlags, guarded by this instance's monitor, is the only state the three
 * overrides share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import link.unlinked.R;

public class NoticeCardBindingImpl extends NoticeCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 7. Slot 0 is the root card.
        sViewsWithIds.put(R.id.nr, 1);
        sViewsWithIds.put(R.id.is, 2);
        sViewsWithIds.put(R.id.sk, 3);
        sViewsWithIds.put(R.id.su, 4);
        sViewsWithIds.put(R.id.nj, 5);
        sViewsWithIds.put(R.id.it, 6);
        sViewsWithIds.put(R.id.so, 7);
    }

    /**
     * Assigned only in the private constructor from slot 0, after the super call.
     */
    public final MaterialCardView card;

    /**
     * The -1 initializer runs right after NoticeCardBinding's constructor returns, and is replaced
     * by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public NoticeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the root plus the seven mapped ids. Adding an id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoticeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: the first image is slot 2, the second slot
        // 6, and the container slot 1.
        super(bindingComponent, root,0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.card = (MaterialCardView) bindings[0];
        // mapBindings has already read this tag, so it is cleared.
        this.card.setTag(null);
        // Tagging the root with this binding lets it be retrieved later from the root view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind is requested outside the synchronized block, after the flag is set.
        requestRebind();
    }

}
