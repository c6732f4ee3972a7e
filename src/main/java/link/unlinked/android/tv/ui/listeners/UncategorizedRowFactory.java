/*
 * Creates the view model for a store's uncategorized row. Given a Listing key, it builds an
 * UncategorizedViewModel from the app component held by the fragment's androidViewModel and sets
 * it up with that listing.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.ArrayList;

import app.lib.android.core.AppComponent;
import app.cache.Listing;
import app.download.list.ListPresenter;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelSupplier;
import support.arch.android.ViewModelHolder;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import link.unlinked.common.presentation.screens.store.rows.UncategorizedViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UncategorizedRowFactory
	implements ViewModelSupplier {
	public final StoreFragment storeFragment;

	public UncategorizedRowFactory(StoreFragment storeFragment) {
		this.storeFragment = storeFragment;
	}

	@Override
	public final ViewModel create(Object object) {
		// The key must be a Listing, or this throws ClassCastException.
		Listing listing = (Listing)object;
		ViewModelHolder viewModelHolder = storeFragment.androidViewModel;
		// androidViewModel must be set first; otherwise Intrinsics.throwUninitializedPropertyAccessException gets the field name and throw
		// null follows.
		if (viewModelHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
			throw null;
		}
		// The component is read from the holder on every call and is not cached here.
		AppComponent appComponent = viewModelHolder.appComponent;
		// The variable is typed as the base ListPresenter, which is the type setup is called
		// through below.
		ListPresenter listPresenter = new UncategorizedViewModel(appComponent);
		// A null key gets past the cast, but Intrinsics.checkNotNull throws NullPointerException
		// for it here.
		Intrinsics.checkNotNull(listing);
		// Each call builds a fresh ListPresenter, set up with this listing, an empty list and
		// true.
		listPresenter.setup(listing, new ArrayList<>(), true);
		return listPresenter;
	}
}
