/*
 * Click handler that calls submitStore on the add-store fragment. Validation and any navigation
 * are left to that method.
 */
package app.ui.bindings2;

import android.view.View;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

/**
 * Submits the add-store form on click. This is the same call the keyboard's done action makes.
 */
public final class AddStoreSubmitClickListener implements View.OnClickListener {
    public final AddStoreFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.submitStore();
    }

    public AddStoreSubmitClickListener(AddStoreFragment addStoreFragment) {
        this.fragment = addStoreFragment;
    }
}
