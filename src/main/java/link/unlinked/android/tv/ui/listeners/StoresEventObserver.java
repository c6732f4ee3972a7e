/*
 * Observes the Optional values of a row's detail state source, which StoresRowHandler wires to it.
 * Each present value goes to a new StoresListObserver for this fragment and row.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

/**
 * An empty Optional is ignored. A present value only triggers a row update for the adapter; its
 * contents are not read.
 */
public final class StoresEventObserver implements Observer {
   public final StoresFragment fragment;
   public final StoreListAdapter adapter;

   public StoresEventObserver(StoresFragment fragment, StoreListAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(Object o) {
      // Each change builds a new StoresListObserver, and none is kept between calls.
      Optional optional = (Optional) o;
      optional.ifPresent(new StoresListObserver(fragment, adapter));
   }
}
