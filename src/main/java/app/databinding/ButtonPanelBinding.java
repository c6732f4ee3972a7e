/*
 * Binds a panel layout that embeds another layout. Of the five mapped slots, slot 0 is the root,
 * slot 1 holds the included layout's binding, and slots 2 to 4 hold a text view and two TV
 * buttons. Lifecycle calls reach the included binding too: hasPendingBindings() falls back to it,
 * and executeBindings() runs its pending bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import link.unlinked.R;
import link.unlinked.android.tv.widgets.TVButton;

public class ButtonPanelBinding extends PanelDataBindingBase {


    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public final ConstraintLayout rootLayout;
    public final ContainerBinding includedBinding;
    public long dirtyFlags;

    static {
        // Sized to the five binding slots. The include declared at slot 0 names one included
        // layout whose binding goes in slot 1 and whose layout resource is R.layout.a3.
        IncludedLayouts layouts = new IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"bg_gradient_bg_to_secondary_45"}, new int[]{1}, new int[]{R.layout.a3});
        SparseIntArray ids = new SparseIntArray();
        viewIndexMap = ids;
        ids.put(R.id.sp, 2);
        ids.put(R.id.cn, 3);
        ids.put(R.id.cj, 4);
    }

    public ButtonPanelBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ButtonPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TVButton) bindings[4], (TVButton) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.includedBinding = (ContainerBinding) bindings[1];
        ContainerBinding included = this.includedBinding;
        // The included binding is linked back to this one only when mapping found it.
        if (included != null) {
            included.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The included binding is invalidated together with this one, before requestRebind() runs.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flag. A binding whose own flag is
        // clear still reports pending work while the included one has any.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedBinding.executePendingBindings();
    }

}
