/*
 * Turns a click on the fragment's pause-all control into a PAUSE_ALL request pushed, wrapped in a
 * ValueHolder, into bulkActions of the bulk presenter's view model, which it reaches through the
 * fragment's androidViewModel holder. The clicked view is not read.
 */
package app.ui.bindings2;

import android.view.View;

import app.binding.ViewModelHolder;
import app.viewmodel.ValueHolder;

import download.presenter.bulk.BulkAction;
import download.presenter.bulk.BulkPresenter;
import download.presenter.bulk.BulkViewModel;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PauseAllClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewModelHolder bulkPresenterViewModelHolder = fragment.androidViewModel;
        // If the holder was never assigned, the click ends in UninitializedPropertyAccessException
        // and nothing is sent.
        if (bulkPresenterViewModelHolder != null) {
            ((BulkViewModel) ((BulkPresenter) bulkPresenterViewModelHolder.presenter).ui).bulkActions
                    .onNext(new ValueHolder<>(BulkAction.PAUSE_ALL));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
            throw null;
        }
    }

    public PauseAllClickListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }
}
