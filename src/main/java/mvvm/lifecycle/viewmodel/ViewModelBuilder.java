/*
 * Fixes the holder class to this package's ViewModelHolder and narrows the result of build to that
 * type.
 */
package mvvm.lifecycle.viewmodel;

import androidx.fragment.app.Fragment;

/**
 * {@link engine.arch.android.ViewModelBuilder} for a {@link ViewModelHolder}.
 */
public class ViewModelBuilder<T> extends engine.arch.android.ViewModelBuilder<T> {

    public ViewModelBuilder(Fragment fragment, Factory factory) {
        super(fragment, factory, ViewModelHolder.class);
    }

    @Override
    public <R> ViewModelHolder<R> build() {
        // The cast throws ClassCastException if the base builder returns a holder of another type.
        return (ViewModelHolder<R>) super.<R>build();
    }
}
