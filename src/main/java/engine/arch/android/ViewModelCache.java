/*
 * Gives ViewModelRegistry's createAll and getOrCreate the extra names callers use; each method
 * passes its arguments unchanged to one of those two calls.
 */
package engine.arch.android;

import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;

import java.util.List;

/**
 * The registry a {@link ViewModelHolder} keeps its child view models in, with the names the
 * fragments call its lookups by.
 */
public class ViewModelCache extends ViewModelRegistry {

    public <E, M extends ViewModel<?, ?>> List<M> map(List<E> entities, Object key, ViewModelSupplier<E, M> factory) {
        // map and obtainAll behave identically; both return createAll's result.
        return createAll(entities, key, factory);
    }

    public <E, M extends ViewModel<?, ?>> List<M> obtainAll(List<E> entities, Object key, ViewModelSupplier<E, M> factory) {
        return createAll(entities, key, factory);
    }

    public <E, M extends ViewModel<?, ?>> M obtain(E entity, Object key, ViewModelSupplier<E, M> factory) {
        // obtain and get behave identically; both return getOrCreate's result.
        return getOrCreate(entity, key, factory);
    }

    public <E, M extends ViewModel<?, ?>> M get(E entity, Object key, ViewModelSupplier<E, M> factory) {
        return getOrCreate(entity, key, factory);
    }
}
