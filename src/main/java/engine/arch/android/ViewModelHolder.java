/*
 * Stores the view model and the AppComponent read from it in attach, and in onCleared releases the
 * child registry and the subscription, always with the holder itself as subscriber.
 */
package engine.arch.android;

import app.lib.android.core.AppComponent;
import app.viewmodel.ViewModel;

/**
 * Keeps one view model for a fragment. It is an androidx ViewModel in the fragment's
 * ViewModelStore, so the same holder, view model and child registry come back after a
 * configuration change; when the fragment goes away for good the store clears it, which drops the
 * child view models and unsubscribes the view model.
 */
public class ViewModelHolder<T> extends androidx.lifecycle.ViewModel {

    public T viewModel;

    /**
     * Child view models (rows, items) keyed by entity; the other names point at the same registry.
     */
    public final ViewModelCache registry = newRegistry();
    /**
     * Aliases of registry, not separate registries; clearing one clears them all.
     */
    public final ViewModelCache mapper = registry;
    public final ViewModelCache viewModels = registry;

    /**
     * The view model's components (the app's services), handed on to the child view models.
     */
    public AppComponent appComponent;
    public AppComponent services;

    /**
     * Called from a field initializer, so an override runs before the subclass's own fields are
     * set.
     */
    protected ViewModelCache newRegistry() {
        return new ViewModelCache();
    }

    /**
     * Takes the view model made by the builder's factory and subscribes to it, which starts it.
     */
    protected void attach(T viewModel) {
        this.viewModel = viewModel;
        // appComponent and services always hold the same reference. T must be an app ViewModel, or
        // the cast throws ClassCastException.
        appComponent = services = (AppComponent) ((ViewModel<?, ?>) viewModel).components;
        ((ViewModel<?, ?>) viewModel).subscribe(this, true);
    }

    @Override
    protected void onCleared() {
        registry.clear();
        // viewModel is null when the store clears a holder before attach ran.
        if (viewModel != null) {
            ((ViewModel<?, ?>) viewModel).unsubscribe(this);
        }
    }
}
