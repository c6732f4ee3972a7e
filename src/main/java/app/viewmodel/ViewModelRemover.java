/*
 * Consumer used by ViewModelRegistry.clear: it unsubscribes the registry from an entry's view
 * model, which may dispose that model, then removes the entry from the registry.
 */
package app.viewmodel;

import java.util.function.Consumer;

import java.util.Objects;

public final class ViewModelRemover implements Consumer {
    public final ViewModelRegistry registry;

    @Override
    public final void accept(Object o) {
        ViewModelRegistry.Entry entry = (ViewModelRegistry.Entry) o;
        Objects.requireNonNull(registry);
        entry.viewModel.unsubscribe(registry);
        registry.entries.remove(entry);
    }

    public ViewModelRemover(ViewModelRegistry registry) {
        this.registry = registry;
    }
}
