/*
 * Declares the abstract binding for a screen whose gradient background comes from an included
 * layout. The nested ContainerBinding is kept as gradientBackground, and the implementation
 * subclass supplies it through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ScreenWithGradientAltBinding extends ViewDataBinding {
    public final ContainerBinding gradientBackground;

    public ScreenWithGradientAltBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContainerBinding gradientBackground, FrameLayout frame,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientBackground = gradientBackground;
    }
}
