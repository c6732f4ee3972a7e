package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;
/**
 * Hands a present value to StoreValueApplier; an empty Optional does nothing.
 */
public final class StoreValueConsumer implements Observer {
  public final StoreFragment fragment;

  @Override
  public final void onChanged(final Object value) {
    final Optional optional = (Optional)value;
    optional.ifPresent(new StoreValueApplier(fragment));
  }

  public StoreValueConsumer(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
