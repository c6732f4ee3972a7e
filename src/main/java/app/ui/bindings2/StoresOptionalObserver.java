/*
 * Receives Optional store-list values. An empty Optional is ignored, and a present list goes to a
 * new StoresListConsumer for this fragment.
 */
package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.StoresFragment;

/** Handles the store list once it is present. */
public final class StoresOptionalObserver implements Observer {
    public final StoresFragment fragment;
    public StoresOptionalObserver (StoresFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        final Optional list = (Optional) value;
        // A null fragment throws here, even when the Optional is empty.
        Objects.requireNonNull (fragment);
        list.ifPresent (new StoresListConsumer (fragment));
    }
}
