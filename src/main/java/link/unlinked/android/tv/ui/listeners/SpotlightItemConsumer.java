/*
 * Hands each received Listing to the StoreFragment's spotlight fragment by setting it as the value
 * of that fragment's queryRelay.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.Listing;

public final class SpotlightItemConsumer implements Consumer {
  public final StoreFragment fragment;

  @Override
  public final void accept(final Object value) {
    final Listing listing = (Listing)value;
    fragment.spotlightFragment.queryRelay.setValue(listing);
  }

  public SpotlightItemConsumer(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
