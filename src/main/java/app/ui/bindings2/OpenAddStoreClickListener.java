/*
 * Click handler for the stores list that navigates to the add-store screen. It reads the
 * fragment's navController at click time, so the controller must exist by the first click.
 */
package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.StoresFragment;

/**
 * Opens the add-store screen; each click builds a fresh NavigateToAddStoreAction with a null
 * argument.
 */
public final class OpenAddStoreClickListener implements View.OnClickListener {
    public final StoresFragment fragment;
    public OpenAddStoreClickListener (StoresFragment fragment) { this.fragment = fragment; }
    public final void onClick (View unused) { fragment.navController.navigate (new NavigateToAddStoreAction (null)); }
}
