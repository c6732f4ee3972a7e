/*
 * For each ActionPresenter it receives, registers an observation on the fragment's items binder,
 * keyed by the fragment's view lifecycle owner, with a fresh DownloadsViewModelHandler for the
 * fragment to handle updates.
 */
package app.ui.bindings2;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;

import app.binding.LiveBinder;

import download.presenter.action.ActionPresenter;

import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadViewModelConsumer implements Consumer {
    public final DownloadsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ActionPresenter viewModel = (ActionPresenter) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        LiveBinder items = fragment.items;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this may only run between view creation and destruction.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        items.observe(viewLifecycleOwner, viewModel, new DownloadsViewModelHandler(fragment));
    }

    public DownloadViewModelConsumer(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
