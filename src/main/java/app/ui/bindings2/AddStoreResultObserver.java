/*
 * Navigates the add-store fragment's NavController to the store screen when an observed value
 * changes. It wraps the fragment's storeRequest credentials in a StoreCredential and builds a
 * NavigateToStoreAction from it. It sets that action's showWelcomeText argument to true before
 * passing it to navigate.
 */
package app.ui.bindings2;

import java.util.Optional;

import app.cache.Credentials;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

import androidx.lifecycle.Observer;

public final class AddStoreResultObserver implements Observer {
    public final AddStoreFragment fragment;

    @Override
    public final void onChanged(Object v) {
        AddStoreFragment addStoreFragment = this.fragment;
        Optional optional = (Optional) v;
        androidx.navigation.NavController navController = addStoreFragment.navController;
        // The credentials are read when the change arrives, not when the observer is built, so
        // storeRequest must already hold them by then.
        Credentials credentials = addStoreFragment.storeRequest;
        StoreCredential storeCredential = new StoreCredential(credentials);
        NavigateToStoreAction directions = new NavigateToStoreAction(storeCredential, (DirectionsMarker) null);
        // Putting the flag straight into the arguments map makes getArguments write true instead
        // of its false default.
        directions.arguments.put("showWelcomeText", Boolean.TRUE);
        navController.navigate (directions);
    }

    public AddStoreResultObserver(AddStoreFragment addStoreFragment) {
        this.fragment = addStoreFragment;
    }
}
