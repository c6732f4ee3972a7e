/*
 * On each signal, sets the stores row's loading indicator from the syncing flag of the page state
 * behind that row, then asks the fragment's rows adapter to redraw the row.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoresFragment;
import app.page.sync.PageSyncState;

public final class StoresRefreshConsumer implements Consumer {
  public final StoresFragment fragment;

  public final StoreListAdapter storeRow;

  /**
   * Throws IllegalAccessError when the syncing value is empty, and ClassCastException when the
   * row's source state is not a PageSyncState.
   */
  @Override
  public final void accept(final Object value) {
    // The row takes its state from the page model, not from the received value.
    storeRow.setLoading((Boolean)((PageSyncState)storeRow.source.state).page.syncing.getValue().orElseThrow(IllegalAccessError::new));
    fragment.rowsAdapter.notifyChanged(storeRow);
  }

  public StoresRefreshConsumer(final StoresFragment fragment,
      final StoreListAdapter storeRow) {
    this.fragment = fragment;
    this.storeRow = storeRow;
  }
}
