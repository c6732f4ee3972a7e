package app.ui.bindings2;

import androidx.appcompat.widget.SearchView;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Only keeps a reference to the store fragment; it adds no handling.
 */
public class StoreSearchQueryListener implements SearchView.l_2 {
    public final StoreFragment fragment;

    public StoreSearchQueryListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
