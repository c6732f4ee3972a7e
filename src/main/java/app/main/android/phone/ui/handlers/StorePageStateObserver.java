/*
 * LiveData observer for a store fragment: it casts each change to Optional and passes a present
 * value to a StoreStateConsumer built for the fragment.
 */
package app.main.android.phone.ui.handlers;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import app.ui.bindings2.StoreStateConsumer;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StorePageStateObserver implements Observer {
    public final StoreFragment fragment;
    public StorePageStateObserver (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        // A value that is not an Optional throws ClassCastException here; a null one fails at
        // ifPresent.
        final Optional state = (Optional) value;
        Objects.requireNonNull (fragment);
        // Only a present state reaches StoreStateConsumer. An empty Optional leaves the fragment
        // unchanged.
        state.ifPresent (new StoreStateConsumer (fragment));
    }
}
