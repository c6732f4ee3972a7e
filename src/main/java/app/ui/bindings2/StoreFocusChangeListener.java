/*
 * Reacts to focus changes on a store-screen view. Gaining focus collapses the fragment's app bar,
 * and losing focus leaves the app bar as it is.
 */
package app.ui.bindings2;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Collapses the app bar when the view gains focus. */
public final class StoreFocusChangeListener implements View.OnFocusChangeListener {
    public final StoreFragment fragment;
    public StoreFocusChangeListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onFocusChange (View unused, boolean hasFocus) {
        final StoreFragment fragment = this.fragment;
        // A null fragment throws NullPointerException here on any focus change.
        Objects.requireNonNull (fragment);
        if (hasFocus) fragment.binding.appBar.setExpanded (false);
    }
}
