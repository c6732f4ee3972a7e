/*
 * Rebuilds the store screen's rows each time a store listing arrives. It gets the all-files
 * presenter from the shared cache, builds the remaining rows from the fragment, and registers a
 * RowUpdateHandler for each row through the fragment's PresenterCache. The controls row and the
 * rest are then pushed to the rows adapter with a diff callback. Finally it requests initial focus
 * under a fixed key and may navigate once to the welcome screen.
 */
package link.unlinked.android.tv.ui.listeners;

import android.content.Context;
import android.lifecycle.viewmodel.AdapterFacade;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import arch.lifecycle.support.PresenterCache;
import arch.lifecycle.support.SharedViewModel;

import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import link.unlinked.android.core.navigation.StoreCredential;
import app.ui.adapter.ItemRowAdapter;
import app.ui.adapter.ProductRowAdapter;
import app.ui.adapter.RowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.tv.adapter.RowDiffCallback;
import app.cache.Credentials;
import app.cache.Listing;
import app.download.list.ListPresenter;

import app.viewmodel.ViewModel;

public final class StoreObserver implements Consumer<Object> {
   public final StoreFragment fragment;

   public StoreObserver(StoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      Listing store = (Listing) o;
      SharedViewModel androidViewModel = fragment.androidViewModel;
      // The cache is queried with the listing and the fixed key all_files_row, and
      // AllFilesRowFactory is handed over for the case where a new presenter has to be built.
      ViewModel model = androidViewModel.cache.getOrCreate(store, "all_files_row", new AllFilesRowFactory(fragment));
      ListPresenter filesPresenter = (ListPresenter) model;
      Context context = fragment.requireContext();
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      ItemRowAdapter allFilesRow = new ItemRowAdapter(context, viewLifecycleOwner, fragment, filesPresenter);
      RowAdapter storeRow = fragment.buildUncategorizedRow(store);
      List<ProductRowAdapter> pageRows = fragment.buildCategoryRows(store);
      // Row order is the all-files row, then the uncategorized row only when buildUncategorizedRow
      // returns one, then the category rows. With two categories and no uncategorized row the list
      // is allFiles, cat1, cat2.
      ArrayList<RowAdapter> rows = new ArrayList<>();
      rows.add(allFilesRow);
      if (storeRow != null) {
         rows.add(storeRow);
      }
      rows.addAll(pageRows);
      // Each row gets its own RowUpdateHandler bound to that row object, and this repeats for the
      // freshly built rows on every listing.
      for (RowAdapter row : rows) {
         PresenterCache binder = fragment.binder;
         LifecycleOwner rowLifecycleOwner = fragment.getViewLifecycleOwner();
         binder.observe(rowLifecycleOwner, row, new RowUpdateHandler(fragment, row));
      }
      ArrayList<Object> items = new ArrayList<>();
      items.addAll(rows);
      // The controls row always comes first
      items.add(0, fragment.controlsRow);
      AdapterFacade rowsAdapter = fragment.rowsAdapter;
      // With the controls row in front, the example above becomes controls, allFiles, cat1, cat2.
      rowsAdapter.setItems(items, RowDiffCallback.INSTANCE);
      fragment.binder.runOnce(fragment, "INIT_FOCUS", new InitFocusHandler(fragment));
      // Show the welcome screen once, and only when the store has a welcome text
      if (fragment.showWelcome) {
         // The flag is cleared before the text is checked. A listing without welcome text
         // therefore still uses up the single chance, and a later listing that has text will not
         // navigate.
         fragment.showWelcome = false;
         String welcomeText = store.welcomeText;
         // A null welcome text and an empty one both skip the navigation.
         if (welcomeText != null && !welcomeText.isEmpty()) {
            NavController navController = fragment.navController;
            Credentials storeCredentials = fragment.storeCredentials;
            StoreCredential credential = new StoreCredential(storeCredentials);
            StoreWelcomeDirections directions = new StoreWelcomeDirections(credential, null);
            navController.navigate(directions);
         }
      }
   }
}
