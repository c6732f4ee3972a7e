/*
 * Pushes each search query, on every change and on submit alike, into the searchText stream of the
 * sync model reached through the fragment's provider. Each query is wrapped in a ValueHolder
 * first. Submitting reuses the change path, so both return true.
 */
package app.ui.bindings2;

import androidx.appcompat.widget.SearchView;

import app.page.sync.SyncModel;
import app.viewmodel.ValueHolder;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Sends the typed search text to the store's file list.
 */
public class StoreSearchQueryListener implements SearchView.OnQueryTextListener {
    public final StoreFragment fragment;

    public StoreSearchQueryListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        ((SyncModel) fragment.provider.viewModel.ui).viewModel.searchText.onNext(new ValueHolder<>(text));
        return true;
    }
}
