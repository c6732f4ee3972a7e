/*
 * Click listener that navigates up one step from the welcome text screen through the fragment's
 * NavController and reloads nothing itself.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.WelcomeTextFragment;

public final class WelcomeRetryClickListener implements View.OnClickListener {
   public final WelcomeTextFragment fragment;

   public WelcomeRetryClickListener(WelcomeTextFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.navController.navigateUp();
   }
}
