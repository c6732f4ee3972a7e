/*
 * Routes each toolbar menu click on the stores screen to NavigationUI, which navigates to the
 * destination whose id matches the item's id.
 */
package app.ui.bindings2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ui.NavigationUI;

import link.unlinked.android.phone.ui.fragments.StoresFragment;

/** Lets the navigation UI handle the toolbar's menu items. */
public final class StoresMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final StoresFragment fragment;
    public StoresMenuItemClickListener (StoresFragment fragment) { this.fragment = fragment; }

    @Override public final boolean onMenuItemClick (MenuItem item) {
        // Returns true only when navigation succeeded, so an item with no matching destination is
        // reported as unhandled.
        return NavigationUI.onNavDestinationSelected (item, fragment.navController);
    }
}
