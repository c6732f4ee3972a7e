/*
 * LiveData observer whose emissions are Optional sort orders for the store fragment. A new
 * SortDirectionApplier is built for each emission.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;

/**
 * Hands a present value to SortDirectionApplier; an empty Optional does nothing.
 */
public final class SortDirectionObserver implements Observer {
  public final StoreFragment fragment;

  @Override
  public final void onChanged(final Object value) {
    // A non-Optional emission throws ClassCastException, and a null one throws
    // NullPointerException at ifPresent.
    final Optional optional = (Optional)value;
    optional.ifPresent(new SortDirectionApplier(fragment));
  }

  public SortDirectionObserver(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
