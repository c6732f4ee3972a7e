/*
 * Row factory for the store screen's all-files row: each Listing key becomes a ListPresenter built
 * on the holder's appComponent and set up with all of that listing's pages.
 */
package link.unlinked.android.tv.ui.listeners;

import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelRegistry;
import extensions.android.lifecycle.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;
import app.lib.android.core.AppComponent;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.Listing;
import app.download.list.ListPresenter;

/**
 * Builds a ListPresenter for each Listing when the registry asks for a row view model.
 */
public final class AllFilesRowFactory implements ViewModelRegistry.ViewModelSupplier
{
    public final StoreFragment fragment;
    
    public AllFilesRowFactory(final StoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final ViewModel create(final Object o) {
        final Listing listing = (Listing)o;
        // Fails with an exception naming this$0 if the factory was built with a null fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // androidViewModel must be assigned before any row is created. Otherwise this throws
        // UninitializedPropertyAccessException.
        final ViewModelHolder androidViewModel = this.fragment.androidViewModel;
        // A null holder takes the branch to the exception at the end instead of building a row.
        if (androidViewModel != null) {
            // The same holder field is read on every call, so all rows get the same appComponent.
            final AppComponent appComponent = androidViewModel.appComponent;
            final ListPresenter presenter = new ListPresenter(appComponent);
            // A null listing fails here with a NullPointerException rather than inside setup.
            Intrinsics.checkNotNull(listing);
            // Uses the listing's own pages. The third argument is true for every row built here.
            presenter.setup(listing, listing.pages, true);
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidViewModel");
        throw null;
    }
}
