/*
 * Consumer that shows a store listing on the welcome screen, writing its name into the title view
 * and its welcome text into the subtitle view of the fragment's binding.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.WelcomeTextFragment;
import app.cache.Listing;

public final class WelcomeTextUpdater implements Consumer<Object> {
   public final WelcomeTextFragment fragment;

   public WelcomeTextUpdater(WelcomeTextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      Listing store = (Listing) o;
      fragment.binding.titleText.setText(store.name);
      // welcomeText may be null here, and TextView.setText(null) shows empty text.
      fragment.binding.subtitleText.setText(store.welcomeText);
   }
}
