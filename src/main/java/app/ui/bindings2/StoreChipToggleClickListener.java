/*
 * Works only on the store fragment's chipGroup binding. On each click it chooses between clearing
 * and filling the selection from the size of getCheckedChipIds.
 */
package app.ui.bindings2;

import android.view.View;

import com.google.android.material.chip.Chip;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Clears all checked chips, or checks every chip when none is checked. */
public final class StoreChipToggleClickListener implements View.OnClickListener {
    public final StoreFragment fragment;
    public StoreChipToggleClickListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View v) {
        final StoreFragment fragment = this.fragment;
        // Example: with 2 of 5 chips checked, one click clears all 5, and a second click then
        // checks all 5.
        if (fragment.binding.chipGroup.getCheckedChipIds ().size () > 0) fragment.binding.chipGroup.clearCheck ();
        else {
            int i = 0;
            final int childCount = fragment.binding.chipGroup.getChildCount ();
            while (i < childCount) {
                ((Chip) fragment.binding.chipGroup.getChildAt (i)).setChecked (true);
                i++;
            }
        }
    }
}
