/*
 * LiveData observer for a store fragment: it casts each change to Optional and, when a value is
 * present, passes it to a StoreSortKeyConsumer built for the fragment.
 */
package app.main.android.phone.ui.handlers;

import java.util.Optional;

import java.util.Objects;

import app.ui.bindings2.StoreSortKeyConsumer;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

import androidx.lifecycle.Observer;

/**
 * Passes a present result to StoreSortKeyConsumer. An empty Optional is ignored.
 */
public final class StoreSecondSelectionObserver implements Observer {
    public final StoreFragment fragment;

    @Override
    public final void onChanged(Object v) {
        StoreFragment storeFragment = this.fragment;
        // A value that is not an Optional throws ClassCastException here; a null one fails at
        // ifPresent.
        Optional optional = (Optional) v;
        Objects.requireNonNull(storeFragment);
        optional.ifPresent(new StoreSortKeyConsumer(storeFragment));
    }

    public StoreSecondSelectionObserver(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
