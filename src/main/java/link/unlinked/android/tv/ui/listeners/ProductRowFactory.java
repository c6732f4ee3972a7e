/*
 * AdapterFactory for the store screen that creates a ProductRowAdapter from a ListPresenter, the
 * fragment's context, its view lifecycle owner and the fragment itself.
 */
package link.unlinked.android.tv.ui.listeners;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ProductRowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.list.ListPresenter;
import uikit.core.binding.rows.AdapterFactory;

/**
 * Builds a new ProductRowAdapter for every list presenter, passing the fragment along with its
 * context and view lifecycle owner.
 */
public final class ProductRowFactory implements AdapterFactory {
    public final StoreFragment fragment;

    @Override
    public final Object create(Object item) {
        // Other input types throw ClassCastException; a null presenter passes the cast and is
        // rejected by the check below before the adapter is built.
        ListPresenter listPresenter = (ListPresenter) item;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws when the fragment is detached, so adapters can only be created
        // while attached with a view.
        Context context = fragment.requireContext();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNull(listPresenter);
        // Each call returns a new adapter; any reuse is up to the cache that ProductRowMapper
        // hands this factory to.
        return new ProductRowAdapter(context, viewLifecycleOwner, fragment, listPresenter);
    }

    public ProductRowFactory(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
