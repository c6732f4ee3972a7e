/*
 * Extends SharedViewModel and keeps the attached view model in value, which is set right after the
 * base attach runs.
 */
package uikit.core.binding;

/**
 * {@link engine.arch.android.ViewModelHolder} as the TV store action handler names it: value is
 * the view model.
 */
public class ViewModelHolder<T> extends arch.lifecycle.support.SharedViewModel<T> {

    public T value;

    @Override
    protected void attach(T viewModel) {
        super.attach(viewModel);
        value = viewModel;
    }
}
