/*
 * Binds the stats row layout, which has no bound variables, so the work is finding views and
 * keeping one dirty flag. The id table guides mapBindings into five slots. The constructor casts
 * those slots into the base fields, clears the root's plain tag and stores this binding under the
 * dataBinding key. The three overrides set, test and clear the flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import link.unlinked.R;

public class StatsRowBindingImpl extends StatsRowBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.su, 1);
        sViewsWithIds.put(R.id.st, 2);
        sViewsWithIds.put(R.id.sq, 3);
        sViewsWithIds.put(R.id.ir, 4);
    }

    public final LinearLayout row;

    /**
     * Starts at -1, so the row reports pending bindings until executeBindings first sets it to 0.
     */
    public long mDirtyFlags = -1;

    public StatsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slots are read in reverse of the id table: slot 4 (ir) becomes icon, slot 3 (sq)
     * titleText, slot 2 (st) valueText and slot 1 (su) unitText.
     */
    private StatsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.row = (LinearLayout) bindings[0];
        this.row.setTag(null);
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
