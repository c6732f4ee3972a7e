package app.ui.bindings2;

import androidx.lifecycle.Observer;

import j$.util.Optional;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

public final class AddStoreVisibilityObserver implements Observer {
    public final AddStoreFragment fragment;
    public AddStoreVisibilityObserver (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override () public final void onChanged (Object isValidUrl) {
        final AddStoreFragment fragment = this.fragment;
        final Optional opt = (Optional) isValidUrl;
        // Visibility is 0 for true and 8 for false. An empty Optional throws on get().
        fragment.binding.optionsGroup.setVisibility ((boolean) opt.get () ? 0 : 8);
    }
}
