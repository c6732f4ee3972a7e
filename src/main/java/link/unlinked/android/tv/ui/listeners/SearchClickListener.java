/*
 * Handles clicks on the store's search control. The category button's tag decides the action: a
 * non-null tag makes the click call applyCategory(null), and a null tag opens a new search dialog
 * whose query listener is bound to both the fragment and that dialog.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import java.util.Date;

import app.ui.binding.CachedBindingPresenter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import link.unlinked.android.tv.ui.fragments.browse.SearchDialogFragment;
import app.databinding.ButtonRowBaseBinding;

public final class SearchClickListener implements View.OnClickListener {
  public final StoreFragment fragment;

  @Override
  public final void onClick(final View view) {
    final CachedBindingPresenter controlsPresenter = fragment.controlsPresenter;
    if (((ButtonRowBaseBinding)controlsPresenter.binding).categoryButton.getTag() != null) {
      fragment.applyCategory(null);
    } else {
      final SearchDialogFragment dialog = new SearchDialogFragment();
      // The listener is assigned before showNow, so it is in place when the dialog is attached.
      dialog.searchBarListener = new SearchQueryListener(fragment, dialog);
      // The current time in milliseconds becomes the fragment tag. showNow commits the transaction
      // immediately rather than queueing it.
      dialog.showNow(fragment.getChildFragmentManager(), String.valueOf(new Date().getTime()));
    }
  }

  public SearchClickListener(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
