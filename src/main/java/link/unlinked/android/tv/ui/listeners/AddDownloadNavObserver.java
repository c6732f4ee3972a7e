/*
 * LiveData observer that navigates with the action R.id.me each time it is notified. The value
 * itself is ignored, so every notification it receives triggers a navigation, even one carrying
 * the same value as before.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.AddDownloadFragment;

public final class AddDownloadNavObserver implements Observer {
   public final AddDownloadFragment fragment;

   public AddDownloadNavObserver(AddDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      NavController navController = fragment.navController;
      ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.me);
      navController.navigate(directions);
   }
}
