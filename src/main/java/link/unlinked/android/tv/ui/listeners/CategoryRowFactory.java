/*
 * Factory for category rows on the store screen: each PageRef key becomes a ListPresenter showing
 * just that page of the listing fixed at construction.
 */
package link.unlinked.android.tv.ui.listeners;

import arch.lifecycle.support.SharedViewModel;

import app.lib.android.core.AppComponent;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.Listing;
import app.cache.PageRef;
import app.download.list.ListPresenter;

import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;

/**
 * Builds a list presenter for one page of a fixed store, using the shared row context. The store
 * is set at construction; the page arrives per call.
 */
public final class CategoryRowFactory implements ViewModelRegistry.ViewModelSupplier {
   public final StoreFragment fragment;
   public final Listing store;

   public CategoryRowFactory(StoreFragment fragment, Listing store) {
      this.fragment = fragment;
      this.store = store;
   }

   @Override
   public final ViewModel create(Object o) {
      PageRef page = (PageRef) o;
      SharedViewModel androidViewModel = fragment.androidViewModel;
      // Uses the holder's rowContext, not appComponent as the all-files factory does; a null
      // holder throws NullPointerException here.
      AppComponent rowContext = androidViewModel.rowContext;
      ListPresenter presenter = new ListPresenter(rowContext);
      // e.g. page p gives setup(store, [p], false); the one-element list from singletonList cannot
      // be changed.
      presenter.setup(store, java.util.Collections.singletonList(page), false);
      return presenter;
   }
}
