/*
 * Consumer that binds each ActionPresenter to the downloads fragment's view lifecycle through its
 * ResultRegistry, with a DownloadsUpdateHandler as the follow-up step.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.LifecycleOwner;

import engine.arch.android.ResultRegistry;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import download.presenter.action.ActionPresenter;

/**
 * Each action presenter it receives is observed through the fragment's binder under the view
 * lifecycle owner, not the fragment itself.
 */
public final class DownloadItemActivator implements Consumer<Object> {
   public final DownloadsFragment fragment;

   public DownloadItemActivator(DownloadsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      ActionPresenter viewModel = (ActionPresenter) o;
      ResultRegistry binder = fragment.fragmentResults;
      // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
      // must run between onCreateView and onDestroyView.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      binder.bind(viewLifecycleOwner, viewModel, new DownloadsUpdateHandler(fragment));
   }
}
