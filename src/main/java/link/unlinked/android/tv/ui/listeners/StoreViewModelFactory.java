/*
 * Stateless singleton factory that builds a new PagesViewModel from the application-wide services
 * on each create call. Callers share INSTANCE.
 */
package link.unlinked.android.tv.ui.listeners;

import arch.lifecycle.support.ViewModels;

import link.unlinked.android.core.Application;
import link.unlinked.shared.viewmodel.store.list.PagesViewModel;

public final class StoreViewModelFactory implements ViewModels.Factory {
   public static final StoreViewModelFactory INSTANCE = new StoreViewModelFactory();

   @Override
   public final Object create() {
      return new PagesViewModel(Application.instance.services);
   }
}
