/*
 * Observes the Optional listing values of one store row, which StoresRowHandler wires to the page
 * state's source. Each change builds a fresh StoreRowUpdater.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

import androidx.lifecycle.Observer;

/**
 * Passes a present value to StoreRowUpdater for this row; an empty Optional does nothing.
 */
public final class StoresContentObserver implements Observer {
  public final StoresFragment fragment;

  public final StoreListAdapter storeRow;

  @Override
  public final void onChanged(final Object value) {
    // A value that is not an Optional throws ClassCastException; a null one makes the next call
    // throw.
    final Optional optional = (Optional)value;
    optional.ifPresent(new StoreRowUpdater(fragment, storeRow));
  }

  public StoresContentObserver(final StoresFragment fragment,
      final StoreListAdapter storeRow) {
    this.fragment = fragment;
    this.storeRow = storeRow;
  }
}
