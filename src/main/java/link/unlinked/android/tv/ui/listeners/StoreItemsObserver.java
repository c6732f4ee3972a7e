/*
 * Consumer that registers a DownloadStateHandler through the fragment's PresenterCache for each
 * download presenter it receives. Each registration is scoped to the fragment's view lifecycle
 * owner, not to the fragment itself.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.LifecycleOwner;

import arch.lifecycle.support.PresenterCache;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.control.DownloadPresenter;

public final class StoreItemsObserver implements Consumer<Object> {
   public final StoreFragment fragment;

   public StoreItemsObserver(StoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      DownloadPresenter viewModel = (DownloadPresenter) o;
      PresenterCache binder = fragment.binder;
      // getViewLifecycleOwner throws when the fragment has no view, so accept may only run while
      // the view exists.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      binder.observe(viewLifecycleOwner, viewModel, new DownloadStateHandler(fragment, viewModel));
   }
}
