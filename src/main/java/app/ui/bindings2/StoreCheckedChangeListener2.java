package app.ui.bindings2;

import android.widget.CompoundButton;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Re-applies store filters on every checked change, whether the button was checked or unchecked.
 */
public final class StoreCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final StoreFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.applyFilters();
    }

    public StoreCheckedChangeListener2(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
