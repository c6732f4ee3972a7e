/*
 * Mapping function behind ViewModelRegistry.createAll. For each entity it returns the live model
 * already registered under the key, or it builds one with the supplier, subscribes the registry to
 * it without binding, and appends a new entry.
 */
package app.viewmodel;

import java.util.Optional;
import java.util.function.Function;

public final class ViewModelFactory implements Function {
    public final ViewModelRegistry registry;
    public final Object key;
    public final ViewModelRegistry.ViewModelSupplier factory;

    @Override
    public final Object apply(Object entity) {
        Optional optional = registry.findEntry(key, entity);
        if (optional.isPresent()) {
            return ((ViewModelRegistry.Entry) optional.get()).viewModel;
        }
        ViewModelRegistry.Entry entry = new ViewModelRegistry.Entry(key, entity, factory.create(entity));
        // The registry itself is the subscriber, which is what the unsubscribe(registry) call in
        // ViewModelRemover matches later.
        entry.viewModel.subscribe(registry, false);
        registry.entries.add(entry);
        return entry.viewModel;
    }

    public ViewModelFactory(ViewModelRegistry registry, Object key, ViewModelRegistry.ViewModelSupplier factory) {
        this.registry = registry;
        this.key = key;
        this.factory = factory;
    }
}
