package app.binding;

/**
 * {@link engine.arch.android.ViewModelHolder} as the phone downloads listeners name it: presenter
 * is the view model.
 */
public class ViewModelHolder<T> extends engine.arch.android.ViewModelHolder<T> {

    public T presenter;

    @Override
    protected void attach(T viewModel) {
        super.attach(viewModel);
        // Set only after super.attach returns normally.
        presenter = viewModel;
    }
}
