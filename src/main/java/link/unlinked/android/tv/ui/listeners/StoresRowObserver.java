/*
 * Consumer that binds a StoresRowHandler to each store list adapter it receives, through the
 * fragment's fragmentResults and scoped to the fragment's view lifecycle owner.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoresRowObserver implements Consumer<Object> {
   public final StoresFragment fragment;

   public StoresRowObserver(StoresFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      StoreListAdapter row = (StoreListAdapter) o;
      fragment.fragmentResults.bind(fragment.getViewLifecycleOwner(), row, new StoresRowHandler(fragment));
   }
}
