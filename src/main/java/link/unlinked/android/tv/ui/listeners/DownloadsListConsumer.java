/*
 * Lets a DownloadsFragment be passed wherever a raw Consumer is expected. The fragment is fixed at
 * construction.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import java.util.List;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * Forwards the received list to DownloadsFragment.showDownloads, unchanged.
 */
public final class DownloadsListConsumer implements Consumer {
  public final DownloadsFragment fragment;

  @Override
  public final void accept(final Object value) {
    // The cast is unchecked, so a value that is not a List throws ClassCastException.
    fragment.showDownloads((List)value);
  }

  public DownloadsListConsumer(final DownloadsFragment fragment) {
    this.fragment = fragment;
  }
}
