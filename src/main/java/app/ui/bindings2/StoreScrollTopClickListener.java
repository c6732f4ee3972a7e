/*
 * Returns the store screen to its top on click: the recycler view jumps to position 0 without
 * animation, and the app bar expands again.
 */
package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreScrollTopClickListener implements View.OnClickListener {
    public final StoreFragment fragment;
    public StoreScrollTopClickListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View v) {
        final StoreFragment fragment = this.fragment;
        fragment.binding.recyclerView.scrollToPosition (0);
        fragment.binding.appBar.setExpanded (true);
    }
}
