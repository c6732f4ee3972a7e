package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

/**
 * Hands the store files to SortTypeApplier; an empty Optional does nothing.
 */
public final class SortTypeObserver implements f.q.t {
  public final StoreFragment fragment;

  @Override
  public final void a(final Object value) {
    final Optional storeFiles = (Optional)value;
    storeFiles.ifPresent(new SortTypeApplier(fragment));
  }

  public SortTypeObserver(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
