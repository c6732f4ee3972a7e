/*
 * Wraps a StoresFragment as a raw Consumer. The cast is unchecked, so a value of any other type
 * throws ClassCastException.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.List;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

/**
 * Forwards the received list to StoresFragment.showStores, unchanged.
 */
public final class StoresListConsumer implements Consumer {
  public final StoresFragment fragment;

  @Override
  public final void accept(final Object value) {
    fragment.showStores((List)value);
  }

  public StoresListConsumer(final StoresFragment fragment) {
    this.fragment = fragment;
  }
}
