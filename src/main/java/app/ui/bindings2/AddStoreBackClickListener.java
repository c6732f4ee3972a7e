/*
 * Back-button handler for the add-store fragment. It navigates up only when the fragment's
 * firstTime flag is false; when the flag is true, the click has no effect.
 */
package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

public final class AddStoreBackClickListener implements View.OnClickListener {
    public final AddStoreFragment fragment;
    public AddStoreBackClickListener (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View v) {
        final AddStoreFragment fragment = this.fragment;
        // In edit mode the click does nothing. Otherwise navController is read at click time.
        if ( ! fragment.firstTime) fragment.navController.navigateUp ();
    }
}
