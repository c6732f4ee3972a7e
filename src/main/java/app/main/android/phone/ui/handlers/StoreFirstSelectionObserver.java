/*
 * LiveData observer for a store fragment: it casts each change to Optional and, when a value is
 * present, passes it to a StoreSortConsumer built for the fragment.
 */
package app.main.android.phone.ui.handlers;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import app.ui.bindings2.StoreSortConsumer;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Forwards a present sort value to StoreSortConsumer; an empty Optional is ignored, leaving the
 * current state unchanged.
 */
public final class StoreFirstSelectionObserver implements Observer {
    public final StoreFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not an Optional throws ClassCastException here; a null one fails at
        // ifPresent.
        Optional optional = (Optional) obj;
        Objects.requireNonNull(fragment);
        optional.ifPresent(new StoreSortConsumer(fragment));
    }

    public StoreFirstSelectionObserver(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
