package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

/**
 * Triggers StoresFragment.resetState and ignores the received value.
 */
public final class StoresRefreshFunction implements j.q.a.l_2 {
  public final StoresFragment fragment;

  @Override
  public final Object A(final Object value) {
    fragment.resetState();
    // Always returns null.
    return null;
  }

  public StoresRefreshFunction(final StoresFragment fragment) {
    this.fragment = fragment;
  }
}
