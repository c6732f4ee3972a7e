/*
 * Supplies one ActionPresenter per DownloadId for the view model registry, building each from the
 * appComponent held by the fragment's androidViewModel holder and the given id.
 */
package app.ui.bindings2;

import app.binding.ViewModelHolder;
import app.download.model.DownloadId;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;

import download.presenter.action.ActionPresenter;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemMapper implements ViewModelRegistry.ViewModelSupplier {
    public final DownloadsFragment fragment;

    @Override // app.viewmodel.ViewModelRegistry.ViewModelSupplier
    public final ViewModel create(Object obj) {
        DownloadsFragment fragment = this.fragment;
        // The cast runs before the null checks: a null id passes it and then fails
        // checkNotNullParameter with NullPointerException, while an object of another type fails
        // here with ClassCastException.
        DownloadId id = (DownloadId) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(id, "id");
        ViewModelHolder bulkPresenterViewModelHolder = fragment.androidViewModel;
        if (bulkPresenterViewModelHolder != null) {
            return new ActionPresenter(bulkPresenterViewModelHolder.appComponent, id);
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
        throw null;
    }

    public DownloadItemMapper(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
