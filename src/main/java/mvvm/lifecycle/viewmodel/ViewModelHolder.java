/*
 * Extends the app holder with two fields. binder refers to the inherited registry, and store is
 * set to the inherited appComponent each time a view model is attached.
 */
package mvvm.lifecycle.viewmodel;

import app.lib.android.core.AppComponent;

import engine.arch.android.ViewModelCache;

/**
 * {@link engine.arch.android.ViewModelHolder} as the phone store screens name it: binder is the
 * registry, store the components.
 */
public class ViewModelHolder<T> extends app.binding.ViewModelHolder<T> {

    public final ViewModelCache binder = registry;
    public AppComponent store;

    @Override
    protected void attach(T viewModel) {
        super.attach(viewModel);
        // Runs after super.attach, so it reads appComponent as the base attach left it.
        store = appComponent;
    }
}
