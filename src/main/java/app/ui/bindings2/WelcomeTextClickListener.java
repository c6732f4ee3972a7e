/*
 * Leaves the welcome-text screen on click by navigating up through the fragment's navController;
 * the clicked view is not used.
 */
package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

public final class WelcomeTextClickListener implements View.OnClickListener {
    public final WelcomeTextFragment fragment;
    public WelcomeTextClickListener (WelcomeTextFragment fragment) { this.fragment = fragment; }
    public final void onClick (View unused) { fragment.navController.navigateUp (); }
}
