/*
 * Registry factory for the downloads screen: it maps each DownloadId to a fresh ActionPresenter
 * built on the component the fragment's holder took from its view model.
 */
package link.unlinked.android.tv.ui.listeners;

import app.lib.android.core.AppComponent;
import app.download.model.DownloadId;
import download.presenter.action.ActionPresenter;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelSupplier;
import engine.arch.android.ViewModelHolder;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPresenterFactory
	implements ViewModelSupplier {
	public final DownloadsFragment downloadsFragment;

	public ActionPresenterFactory(DownloadsFragment downloadsFragment) {
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public final ViewModel create(Object object) {
		// The key must be a DownloadId; each call builds a new ActionPresenter over the fragment's
		// app component.
		DownloadId downloadId = (DownloadId)object;
		// Read at call time, not at construction, so the factory can exist before the holder is
		// assigned.
		ViewModelHolder viewModelHolder = downloadsFragment.androidViewModel;
		// androidViewModel must be set before this runs; otherwise Intrinsics.throwUninitializedPropertyAccessException gets the field name
		// and throw null follows.
		if (viewModelHolder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
			throw null;
		}
		// appComponent is set by the holder's attach; before that it is null and the presenter
		// receives null.
		AppComponent appComponent = viewModelHolder.appComponent;
		return new ActionPresenter(appComponent, downloadId);
	}
}
