/*
 * Binds a layout made of several root views. mapRootViews runs mapBindings over each root into one
 * shared two-slot array, and the constructor takes slot 0 as the superclass frame and slot 1 as
 * innerFrame. Each root view is tagged with this binding, and dirtyFlags then goes from -1 to 1 to
 * 0 as in the single-root bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class MultiViewContainerBinding extends ContainerBinding {

    public final FrameLayout innerFrame;
    public long dirtyFlags;

    public MultiViewContainerBinding(DataBindingComponent component, View[] views) {
        this(component, views, mapRootViews(component, views));
    }

    // The views are mapped once and handed on to the superclass.
    private MultiViewContainerBinding(DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] is the root given to the superclass, so an empty array fails here with
        // ArrayIndexOutOfBoundsException after mapRootViews has returned.
        super(component, views[0], 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.innerFrame = (FrameLayout) bindings[1];
        this.innerFrame.setTag(null);
        this.frame.setTag(null);
        for (View view: views) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Collects the bound views of every root view into one array.
    private static Object[] mapRootViews(DataBindingComponent component, View[] views) {
        // The same array is passed to every mapBindings call, so all roots contribute to one set
        // of two slots.
        Object[] bindings = new Object[2];
        for (int i = 0; i < views.length; i++) {
            mapBindings(component, views[i], bindings, null, null, true);
        }
        return bindings;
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
