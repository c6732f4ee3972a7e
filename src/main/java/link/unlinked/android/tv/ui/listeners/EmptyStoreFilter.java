/*
 * A stateless predicate, shared through one instance, that accepts a ListItem only when its
 * entries collection is empty.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Predicate;

import app.cache.ListItem;

public final class EmptyStoreFilter implements Predicate {
  public static final EmptyStoreFilter INSTANCE = new EmptyStoreFilter();

  @Override
  public final boolean test(final Object value) {
    final ListItem item = (ListItem)value;
    return item.entries.isEmpty();
  }
}
