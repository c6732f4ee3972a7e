/*
 * Looks up a holder by class through ViewModelProvider and fills it once with the factory's view
 * model; the store keeps the holder across configuration changes.
 */
package engine.arch.android;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gets the fragment's {@link ViewModelHolder} from its ViewModelStore, and makes the view model
 * with the factory only when the holder is new (not after a configuration change).
 */
public class ViewModelBuilder<T> {

    public interface Factory {
        Object create();
    }

    public final Fragment fragment;
    public final Factory factory;
    public final Class<? extends ViewModelHolder> holderClass;

    public ViewModelBuilder(Fragment fragment, Factory factory) {
        this(fragment, factory, ViewModelHolder.class);
    }

    protected ViewModelBuilder(Fragment fragment, Factory factory, Class<? extends ViewModelHolder> holderClass) {
        this.fragment = fragment;
        this.factory = factory;
        this.holderClass = holderClass;
    }

    /**
     * The holder's type follows the field it is assigned to, so `new X<>(this, factory).build()`
     * fits a ViewModelHolder of any view model.
     */
    @SuppressWarnings("unchecked")
    public <R> ViewModelHolder<R> build() {
        // NewInstanceFactory needs a public no-argument constructor on holderClass; the default
        // key is the class name, so builders on one fragment with the same holder class share one
        // holder.
        ViewModelHolder<R> holder = new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(holderClass);
        // A non-null viewModel means the holder survived from earlier, so the factory is not
        // called again.
        if (holder.viewModel == null) {
            holder.attach((R) factory.create());
        }
        return holder;
    }
}
