/*
 * View model holder that keeps two extra handles from its base class. One is the registry, read at
 * construction; the other is the app component, which attach copies in.
 */
package arch.lifecycle.support;

import app.lib.android.core.AppComponent;

import engine.arch.android.ViewModelCache;

/**
 * {@link engine.arch.android.ViewModelHolder} as the TV store listeners name it: cache is the
 * registry, rowContext the components.
 */
public class SharedViewModel<T> extends extensions.android.lifecycle.ViewModelHolder<T> {

    /**
     * Field initializers run after the superclass constructor, so this holds whatever registry the
     * base class set by then.
     */
    public final ViewModelCache cache = registry;
    public AppComponent rowContext;

    @Override
    protected void attach(T viewModel) {
        super.attach(viewModel);
        // rowContext stays null until attach has run. It is copied after super.attach so that
        // appComponent is already set.
        rowContext = appComponent;
    }
}
