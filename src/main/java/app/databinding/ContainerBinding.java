/*
 * Abstract binding that keeps one FrameLayout, given at construction, as a public final field;
 * MultiViewContainerBinding fills it from its slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public ContainerBinding(Object component, View view, int localFieldCount, FrameLayout frame) {
        super(component, view, localFieldCount);
        this.frame = frame;
    }


}
