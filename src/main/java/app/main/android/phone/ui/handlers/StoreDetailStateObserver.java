/*
 * LiveData observer for a store fragment: it casts each change to Optional and, when a value is
 * present, passes it to a StoreListConsumer built for the fragment.
 */
package app.main.android.phone.ui.handlers;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import app.ui.bindings2.StoreListConsumer;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Passes a present item list to StoreListConsumer for binding; an empty Optional is ignored and
 * the bound items stay as they are.
 */
public final class StoreDetailStateObserver implements Observer {
    public final StoreFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value that is not an Optional throws ClassCastException here; a null one fails at
        // ifPresent.
        Optional optional = (Optional) obj;
        Objects.requireNonNull(fragment);
        optional.ifPresent(new StoreListConsumer(fragment));
    }

    public StoreDetailStateObserver(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
