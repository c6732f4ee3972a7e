package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.LifecycleOwner;

import arch.lifecycle.support.PresenterCache;

import j$.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import download.presenter.action.ActionPresenter;

/**
 * Each action presenter it receives is observed through the fragment's binder under the view
 * lifecycle owner, not the fragment itself.
 */
public final class DownloadsObserver implements Consumer<Object> {
   public final DownloadsFragment fragment;

   public DownloadsObserver(DownloadsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      ActionPresenter viewModel = (ActionPresenter) o;
      PresenterCache binder = fragment.binder;
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      binder.observe(viewLifecycleOwner, viewModel, new DownloadsUpdateHandler(fragment));
   }
}
