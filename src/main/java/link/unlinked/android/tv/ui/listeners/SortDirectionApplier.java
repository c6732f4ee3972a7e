/*
 * Consumer that records a SortOrder on the store fragment as a flag and then passes it on to
 * setSortDirection.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.SortOrder;

public final class SortDirectionApplier implements Consumer<Object> {
   public final StoreFragment fragment;

   public SortDirectionApplier(StoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      // A value that is not a SortOrder throws ClassCastException.
      SortOrder order = (SortOrder) o;
      // Only asc counts as ascending. Every other order sets ascending to false before sorting.
      fragment.sortAscending = order == SortOrder.asc;
      // The flag is already updated when this call runs.
      fragment.setSortDirection(order);
   }
}
