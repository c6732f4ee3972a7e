/*
 * LiveData observer over Optional sort keys. A present key goes through a newly built
 * SortTypeApplier to setSortType.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;

/**
 * Hands the store files to SortTypeApplier; an empty Optional does nothing.
 */
public final class SortTypeObserver implements Observer {
  public final StoreFragment fragment;

  @Override
  public final void onChanged(final Object value) {
    // Emissions must be Optional; other types throw ClassCastException.
    final Optional storeFiles = (Optional)value;
    storeFiles.ifPresent(new SortTypeApplier(fragment));
  }

  public SortTypeObserver(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
