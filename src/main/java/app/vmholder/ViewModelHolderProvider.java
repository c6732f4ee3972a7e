/*
 * Fragment-scoped builder that makes ViewModelHolder instances. get returns the result of build,
 * cast to the holder type the caller asks for.
 */
package app.vmholder;

import androidx.fragment.app.Fragment;

import engine.arch.android.ViewModelBuilder;

/**
 * {@link ViewModelBuilder} for a {@link ViewModelHolder}: get is build.
 */
public class ViewModelHolderProvider<T> extends ViewModelBuilder<T> {

    public interface Factory extends ViewModelBuilder.Factory {
    }

    public ViewModelHolderProvider(Fragment fragment, ViewModelBuilder.Factory factory) {
        super(fragment, factory, ViewModelHolder.class);
    }

    public <R> ViewModelHolder<R> get() {
        // The cast is unchecked, so a caller that asks for the wrong R will only fail later, when
        // a value is read.
        return (ViewModelHolder<R>) this.<R>build();
    }
}
