package app.ui.bindings2;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;

import app.binding.LiveBinder;

import download.presenter.action.ActionPresenter;


import link.unlinked.android.phone.ui.fragments.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;
/**
 * Starts binding the fragment's items to a newly supplied ActionPresenter, with updates going
 * through DownloadsViewModelHandler.
 */
public final class DownloadViewModelConsumer implements Consumer {
    public final DownloadsFragment fragment;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        DownloadsFragment this$0 = this.fragment;
        ActionPresenter viewModel = (ActionPresenter) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        LiveBinder items = this$0.items;
        // Scoped to the view lifecycle owner rather than the fragment, so this must run while the
        // fragment has a view.
        LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        items.observe(viewLifecycleOwner, viewModel, new DownloadsViewModelHandler(this$0));
    }

    public DownloadViewModelConsumer(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
