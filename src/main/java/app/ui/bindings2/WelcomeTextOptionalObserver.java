package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

/**
 * Observer that fills the welcome texts only when a listing is present. An empty Optional changes
 * nothing.
 */
public final class WelcomeTextOptionalObserver implements Observer {
    public final WelcomeTextFragment fragment;
    public WelcomeTextOptionalObserver (WelcomeTextFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object $profile) {
        final WelcomeTextFragment fragment = this.fragment;
        final Optional profile = (Optional) $profile;
        Objects.requireNonNull (fragment);
        profile.ifPresent (new WelcomeTextConsumer (fragment));
    }
}
