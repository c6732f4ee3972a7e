/*
 * Consumer for row adapters on the downloads screen. Each adapter is bound through the fragment's
 * ResultRegistry under the view lifecycle owner, and a new DownloadsItemSubscriber receives what
 * the binding produces. Nothing is cached, so every accepted adapter causes a fresh bind call with
 * a fresh subscriber.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ItemAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import engine.arch.android.ResultRegistry;

/**
 * Binds each incoming row adapter to the fragment results, with a DownloadsItemSubscriber
 * receiving the bound items.
 */
public final class DownloadsRowActivator implements Consumer {
    public final DownloadsFragment fragment;

    @Override
    public final void accept(Object item) {
        ItemAdapter row = (ItemAdapter) item;
        // These Kotlin checks reject a null fragment or a null adapter before the registry is
        // touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(row, "listOfStoreFilesRowWithStoreThumb");
        // fragmentResults is read on each call, not at construction.
        ResultRegistry fragmentResults = fragment.fragmentResults;
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so this must run
        // while the view is alive.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The owner passed here is the view's, not the fragment's.
        fragmentResults.bind(viewLifecycleOwner, row, new DownloadsItemSubscriber(fragment));
    }

    public DownloadsRowActivator(DownloadsFragment fragment) {
        this.fragment = fragment;
    }
}
