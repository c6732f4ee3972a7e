/*
 * Consumer that ignores the value it receives and refreshes the fragment's stores row from the
 * adapter captured at construction. Each emission triggers one refresh with that same adapter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoresListObserver implements Consumer<Object> {
   public final StoresFragment fragment;
   public final StoreListAdapter adapter;

   public StoresListObserver(StoresFragment fragment, StoreListAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void accept(Object o) {
      fragment.refreshStoresRow(adapter);
   }
}
