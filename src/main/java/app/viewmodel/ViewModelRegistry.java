/*
 * Caches view models by key and entity in an entry list. getOrCreate and createAll map entities
 * through ViewModelFactory, which reuses a non-disposed match or creates and registers a new model
 * that the registry subscribes to. clear passes a copy of the list to ViewModelRemover, which
 * unsubscribes the registry from each model and drops its entry.
 */
package app.viewmodel;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manages lifecycles for ViewModels.
 * Returns existing instances if they're not disposed.
 */
@Deprecated
public class ViewModelRegistry {

    public static class Entry<Entity, Model extends ViewModel<?, ?>> {
        public final Object key;
        public final Entity entity;
        public final Model viewModel;

        public Entry(Object key, Entity entity, Model viewModel) {
            this.key = key;
            this.entity = entity;
            this.viewModel = viewModel;
        }
    }

    /**
     * Disposed entries stay in this list; findEntry skips them, so a new entry for the same key
     * and entity is appended.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    public final <Entity, Model extends ViewModel<?, ?>> Optional<Entry<Entity, Model>> findEntry(Object key, Entity entity) {
        return (Optional) entries.stream()
                .filter(new EntryMatcher(key, entity))
                .map(EntryCast.INSTANCE)
                .findFirst();
    }

    /**
     * Returns the viewmodel for the entity, creating it if needed.
     */
    public <Entity, Model extends ViewModel<?, ?>> Model getOrCreate(Entity entity, Object key, ViewModelSupplier<Entity, Model> factory) {
        // A one-element list goes through createAll, so calling getOrCreate(e, k, f) twice returns
        // the same model until that model is disposed.
        return createAll(Collections.singletonList(entity), key, factory).get(0);
    }

    public <Entity, Model extends ViewModel<?, ?>> List<Model> createAll(List<Entity> entities, Object key, ViewModelSupplier<Entity, Model> factory) {
        return (List) entities.stream()
                .map(new ViewModelFactory(this, key, factory))
                .collect(Collectors.toList());
    }

    /**
     * Unsubscribes from all the ViewModels and removes their entries.
     */
    public final void clear() {
        // Iterating a copy lets ViewModelRemover remove from entries without a
        // ConcurrentModificationException.
        new ArrayList<>(entries).stream().forEach(new ViewModelRemover(this));
    }

    public interface ViewModelSupplier<Entity, Model extends ViewModel<?, ?>> {
        abstract Model create(Entity item);
    }

    public interface Factory<Entity, Model extends ViewModel<?, ?>> extends ViewModelSupplier<Entity, Model> {
    }
}
