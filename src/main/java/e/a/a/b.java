package e.a.a;

import app.lib.android.core.AppComponent;

import engine.arch.android.ViewModelCache;
import engine.arch.android.ViewModelHolder;

import java.util.List;

/**
 * {@link ViewModelHolder} under its obfuscated name: c is the view model, d its components and e
 * the registry.
 */
public class b<T> extends ViewModelHolder<T> {

    public T c;
    public AppComponent d;
    public final a_2 e = (a_2) registry;

    /**
     * The registry, with c for createAll.
     */
    public static class a_2 extends ViewModelCache {
        public List c(List entities, Object key, ViewModelSupplier factory) {
            return createAll(entities, key, factory);
        }
    }

    @Override
    protected ViewModelCache newRegistry() {
        return new a_2();
    }

    @Override
    protected void attach(T viewModel) {
        super.attach(viewModel);
        c = viewModel;
        d = appComponent;
    }
}
