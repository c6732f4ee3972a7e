/*
 * Turns a resume-all click on the downloads screen into a RESUME_ALL bulk action. The action is
 * posted to the bulkActions stream of the bulk view model, which is reached through the fragment's
 * view-model holder.
 */
package app.ui.bindings2;

import android.view.View;

import download.presenter.bulk.BulkAction;
import download.presenter.bulk.BulkPresenter;
import download.presenter.bulk.BulkViewModel;
import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import engine.arch.android.ViewModelHolder;

public final class DownloadsResumeAllClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;
    public DownloadsResumeAllClickListener (DownloadsFragment fragment) { this.fragment = fragment; }
    public final void onClick (View unused) {
        final DownloadsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        final ViewModelHolder androidViewModel =
          fragment.androidViewModel;
        // A holder that is still null throws UninitializedPropertyAccessException, and nothing is
        // posted.
        if (androidViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("androidViewModel");
            throw null;
        }
        else
            ((BulkViewModel) ((BulkPresenter) androidViewModel.viewModel).ui).bulkActions.onNext (new app.viewmodel.ValueHolder<> (BulkAction.RESUME_ALL));
    }
}
