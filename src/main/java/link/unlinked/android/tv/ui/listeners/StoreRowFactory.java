/*
 * Builds a DownloadPresenter for each ListItem shown in a store row, using the AppComponent held
 * by the store fragment's view model holder.
 */
package link.unlinked.android.tv.ui.listeners;

import app.lib.android.core.AppComponent;
import app.cache.ListItem;
import app.download.control.DownloadPresenter;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelSupplier;
import support.arch.android.ViewModelHolder;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StoreRowFactory
	implements ViewModelSupplier<Object, DownloadPresenter> {
	public final StoreFragment storeFragment;

	public StoreRowFactory(StoreFragment storeFragment) {
		this.storeFragment = storeFragment;
	}

	@Override
	public final DownloadPresenter create(Object object) {
		// Any input that is not a ListItem throws ClassCastException.
		ListItem listItem = (ListItem)object;
		ViewModelHolder viewModelHolder = storeFragment.androidViewModel;
		// androidViewModel must be set first; otherwise Intrinsics.throwUninitializedPropertyAccessException gets the field name and throw
		// null follows.
		if (viewModelHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
			throw null;
		}
		// The component is read on each create call, so every presenter gets the holder's
		// appComponent as it is at that moment.
		AppComponent appComponent = viewModelHolder.appComponent;
		return new DownloadPresenter(appComponent, listItem);
	}
}
