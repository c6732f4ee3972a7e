package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreOptionalObserver implements Observer {
    public final StoreFragment fragment;
    public StoreOptionalObserver (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object $state) {
        final StoreFragment fragment = this.fragment;
        final Optional state = (Optional) $state;
        Objects.requireNonNull (fragment);
        // Only a present state reaches StoreStateConsumer. An empty Optional leaves the fragment
        // unchanged.
        state.ifPresent (new StoreStateConsumer (fragment));
    }
}
