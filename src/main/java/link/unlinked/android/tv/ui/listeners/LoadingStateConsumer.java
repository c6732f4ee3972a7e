/*
 * Passes each Boolean loading flag to the StoreFragment's loading row, then asks the fragment's
 * rows adapter to redraw that row.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class LoadingStateConsumer implements Consumer {
  public final StoreFragment fragment;

  @Override
  public final void accept(final Object value) {
    // Unboxing a null value here throws NullPointerException.
    final boolean loading = (Boolean)value;
    fragment.storeLoadingRow.setLoading(loading);
    fragment.rowsAdapter.notifyChanged(fragment.storeLoadingRow);
  }

  public LoadingStateConsumer(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
