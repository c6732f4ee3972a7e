/*
 * Observer that unwraps an Optional store value and passes it to a WelcomeTextUpdater only when a
 * value is present. An empty value leaves the shown title and text as they are.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.WelcomeTextFragment;

public final class WelcomeTextObserver implements Observer {
   public final WelcomeTextFragment fragment;

   public WelcomeTextObserver(WelcomeTextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      Optional optional = (Optional) o;
      optional.ifPresent(new WelcomeTextUpdater(fragment));
   }
}
