/*
 * Lets a StoresFragment reset be passed wherever a Kotlin Function1 is expected. The argument is
 * unused and invoke always returns null.
 */
package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

import kotlin.jvm.functions.Function1;

/**
 * Triggers StoresFragment.resetState and ignores the received value.
 */
public final class StoresRefreshFunction implements Function1<Object, Object> {
  public final StoresFragment fragment;

  @Override
  public final Object invoke(final Object value) {
    fragment.resetState();
    return null;
  }

  public StoresRefreshFunction(final StoresFragment fragment) {
    this.fragment = fragment;
  }
}
