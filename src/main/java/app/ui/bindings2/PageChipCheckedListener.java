/*
 * Checked-change listener for the store screen's chips. It calls applyFilters on each change, so
 * filtering reads the current state of the chips and not the argument passed here.
 */
package app.ui.bindings2;

import android.widget.CompoundButton;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Re-applies store filters on every checked change, whether the button was checked or unchecked.
 */
public final class PageChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final StoreFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.fragment.applyFilters();
    }

    public PageChipCheckedListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
