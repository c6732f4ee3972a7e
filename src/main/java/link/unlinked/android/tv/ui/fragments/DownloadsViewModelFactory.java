/*
 * Supplies ViewModelBuilder with a BulkPresenter built on the application-wide services, for use
 * by DownloadsFragment.onCreate.
 */
package link.unlinked.android.tv.ui.fragments;

import engine.arch.android.ViewModelBuilder;

import link.unlinked.android.core.Application;

import download.presenter.bulk.BulkPresenter;

public final class DownloadsViewModelFactory implements ViewModelBuilder.Factory {

    @Override
    public Object create() {
        return new BulkPresenter(
                Application.instance.services
        );
    }
}
