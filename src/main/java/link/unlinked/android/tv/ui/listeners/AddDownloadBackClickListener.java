/*
 * Click listener that goes back one step from the add-download screen by calling navigateUp on the
 * fragment's NavController, read at click time rather than at construction.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;

import link.unlinked.android.tv.ui.fragments.AddDownloadFragment;

public final class AddDownloadBackClickListener implements View.OnClickListener {
   public final AddDownloadFragment fragment;

   public AddDownloadBackClickListener(AddDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NavController navController = fragment.navController;
      navController.navigateUp();
   }
}
