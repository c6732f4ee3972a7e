/*
 * Passes each Listing it receives to the SpotlightFragment's bindSpotlight, for example when a
 * page presenter already holds a result.
 */
package link.unlinked.android.tv.ui.listeners.spotlight;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import app.cache.Listing;

public final class SpotlightDetailConsumer implements Consumer {
    public final SpotlightFragment fragment;

    @Override
    public final void accept(Object item) {
        // Anything that is not a Listing fails this cast with a ClassCastException.
        Listing listing = (Listing) item;
        fragment.bindSpotlight(listing);
    }

    public SpotlightDetailConsumer(SpotlightFragment fragment) {
        this.fragment = fragment;
    }
}
