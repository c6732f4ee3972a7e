/*
 * Moves from the add-store screen to the store screen whenever the observed value changes,
 * carrying the fragment's pending store credentials and asking the destination to show its welcome
 * text.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import app.cache.Credentials;
import link.unlinked.android.core.navigation.StoreCredential;
import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

import androidx.lifecycle.Observer;

public final class AddStoreNavObserver
	implements Observer {
	public final AddStoreFragment addStoreFragment;

	public AddStoreNavObserver(AddStoreFragment addStoreFragment) {
		this.addStoreFragment = addStoreFragment;
	}

	@Override
	public final void onChanged(Object object) {
		// The Optional's content is never read; the change itself is what triggers navigation.
		Optional optional = (Optional)object;
		Credentials credentials = addStoreFragment.pendingStore;
		androidx.navigation.NavController navController = addStoreFragment.navController;
		StoreCredential storeCredential = new StoreCredential(credentials);
		NavigateToStoreDirections navigateToStoreDirections = new NavigateToStoreDirections(storeCredential, null);
		// Putting the flag straight into the map overrides the false default in getArguments, so
		// the destination receives true.
		navigateToStoreDirections.arguments.put("showWelcomeText", Boolean.TRUE);
		navController.navigate(navigateToStoreDirections);
	}
}
