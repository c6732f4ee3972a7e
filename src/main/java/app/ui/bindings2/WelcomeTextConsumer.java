/*
 * Fills the welcome-text screen from a Listing: the name goes to the title view and welcomeText to
 * the subtitle view.
 */
package app.ui.bindings2;

import java.util.function.Consumer;

import app.cache.Listing;
import link.unlinked.android.phone.ui.fragments.WelcomeTextFragment;

public final class WelcomeTextConsumer implements Consumer {
    public final WelcomeTextFragment fragment;
    public WelcomeTextConsumer (WelcomeTextFragment fragment) { this.fragment = fragment; }

    @Override public final void accept (Object value) {
        // A value that is not a Listing throws ClassCastException here.
        final Listing listing = (Listing) value;

        fragment.binding.titleView.setText (listing.name);
        fragment.binding.subtitleView.setText (listing.welcomeText);
    }
}
