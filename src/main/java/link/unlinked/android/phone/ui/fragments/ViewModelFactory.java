/*
 * Builds a new BulkPresenter from the application's AppComponent on each create call, for
 * ViewModelHolderProvider to hold.
 */
package link.unlinked.android.phone.ui.fragments;

import app.vmholder.ViewModelHolderProvider;

import download.presenter.bulk.BulkPresenter;

import link.unlinked.android.core.Application;

/*
  Creates the presenter backing DownloadsFragment.
 */
public final class ViewModelFactory implements ViewModelHolderProvider.Factory {
	@Override
	public Object create() {
		return new BulkPresenter(Application.instance.services);
	}
}
