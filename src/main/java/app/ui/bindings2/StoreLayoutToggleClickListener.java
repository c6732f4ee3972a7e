/*
 * Switches the store screen's chip group between single-line and multi-line layout on each click,
 * then asks the fragment to update its line-mode button.
 */
package app.ui.bindings2;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreLayoutToggleClickListener implements View.OnClickListener {
    public final StoreFragment fragment;
    public StoreLayoutToggleClickListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View v) {
        final StoreFragment fragment = this.fragment;
        final ChipGroup chipGroup = fragment.binding.chipGroup;
        chipGroup.setSingleLine ( ! chipGroup.isSingleLine ());
        // A layout pass is requested after the flip so the chips are measured again in the new
        // line mode.
        fragment.binding.chipGroup.requestLayout ();
        fragment.updateLineModeButton ();
    }
}
