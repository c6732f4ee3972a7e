/*
 * Takes a Boolean loading flag, stores it on the fragment's loading row and asks the fragment's
 * rows adapter to redraw that row.
 */
package link.unlinked.android.tv.ui.listeners;

import android.lifecycle.viewmodel.AdapterFacade;

import androidx.leanback.widget.DiffCallback;

import java.util.function.Consumer;

import app.ui.adapter.StoreListAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class StoreLoadingApplier implements Consumer<Object> {
   public final StoreFragment fragment;

   public StoreLoadingApplier(StoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      // Unboxing, so a null value would throw here.
      boolean loading = (Boolean) o;
      // The row and the adapter are both read from the fragment on every call, so the fragment
      // must have set them before the first value arrives.
      StoreListAdapter storeLoadingRow = fragment.storeLoadingRow;
      storeLoadingRow.setLoading(loading);
      AdapterFacade<Object, DiffCallback<Object>> rowsAdapter = fragment.rowsAdapter;
      // The flag is set on the row first. Then the adapter is told that row changed, so it redraws
      // it.
      rowsAdapter.notifyItemChanged(fragment.storeLoadingRow);
   }
}
