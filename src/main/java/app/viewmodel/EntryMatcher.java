/*
 * Stream filter that finds a registry entry whose key and entity are equal to the given ones and
 * whose view model is not yet disposed.
 */
package app.viewmodel;

import java.util.function.Predicate;

public final class EntryMatcher implements Predicate {
    public final Object key;
    public final Object entity;

    @Override
    public final boolean test(Object o) {
        ViewModelRegistry.Entry entry = (ViewModelRegistry.Entry) o;
        return entry.key.equals(key) && entry.entity.equals(entity) && !entry.viewModel.isDisposed();
    }

    public EntryMatcher(Object key, Object entity) {
        this.key = key;
        this.entity = entity;
    }
}
