/*
 * Function from list presenter to product row adapter. It looks the presenter up in the store
 * fragment's pendingRows cache under the view lifecycle owner, supplying a new ProductRowFactory
 * on each call.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.ui.adapter.ProductRowAdapter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.list.ListPresenter;

/**
 * Maps a ListPresenter to its ProductRowAdapter, cached per presenter within the view lifecycle.
 */
public final class ProductRowMapper implements Function {
  public final StoreFragment fragment;

  @Override
  public final Object apply(final Object value) {
    // A value that is not a ListPresenter throws ClassCastException.
    final ListPresenter presenter = (ListPresenter)value;
    // getViewLifecycleOwner throws if the fragment's view does not exist.
    return (ProductRowAdapter)fragment.pendingRows.getFromCache(fragment.getViewLifecycleOwner(), presenter, new ProductRowFactory(fragment));
  }

  public ProductRowMapper(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
