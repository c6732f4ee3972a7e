/*
 * Observes the Optional values of a row's page syncing flag, which StoresRowHandler wires to it.
 * Each present value goes to a new StoresRefreshConsumer for this fragment and row.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

import androidx.lifecycle.Observer;

/**
 * Passes a present value to StoresRefreshConsumer for this row; an empty Optional does nothing.
 */
public final class StoresProgressObserver implements Observer {
  public final StoresFragment fragment;

  public final StoreListAdapter storeRow;

  @Override
  public final void onChanged(final Object value) {
    // A value that is not an Optional throws ClassCastException here.
    final Optional optional = (Optional)value;
    optional.ifPresent(new StoresRefreshConsumer(fragment, storeRow));
  }

  public StoresProgressObserver(final StoresFragment fragment,
      final StoreListAdapter storeRow) {
    this.fragment = fragment;
    this.storeRow = storeRow;
  }
}
