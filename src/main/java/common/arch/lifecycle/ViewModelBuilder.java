/*
 * Narrows the engine builder to a typed factory and this package's holder type, so build hands
 * back the same store-kept holder, re-typed.
 */
package common.arch.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * {@link engine.arch.android.ViewModelBuilder} for a {@link ViewModelHolder}.
 */
public class ViewModelBuilder<T> extends engine.arch.android.ViewModelBuilder<T> {

    public interface Supplier<T> extends Factory {
        @Override
        T create();
    }

    public ViewModelBuilder(Fragment fragment, Supplier<T> factory) {
        // Passes this package's ViewModelHolder class, which the cast in build relies on.
        super(fragment, factory, ViewModelHolder.class);
    }

    @Override
    public <R> ViewModelHolder<R> build() {
        return (ViewModelHolder<R>) super.<R>build();
    }
}
