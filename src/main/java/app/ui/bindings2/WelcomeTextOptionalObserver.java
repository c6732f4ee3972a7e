/*
 * Passes a present Listing from the observed Optional to a new WelcomeTextConsumer for this
 * fragment; an empty Optional leaves the views unchanged.
 */
package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

public final class WelcomeTextOptionalObserver implements Observer {
    public final WelcomeTextFragment fragment;
    public WelcomeTextOptionalObserver (WelcomeTextFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        final Optional listing = (Optional) value;
        // A null fragment throws NullPointerException before the Optional is checked.
        Objects.requireNonNull (fragment);
        listing.ifPresent (new WelcomeTextConsumer (fragment));
    }
}
