/*
 * Shows the add-store screen's progress view while the observed Optional holds true. When it holds
 * false, the view is set to GONE, which also frees the space it took in the layout.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

public final class AddStoreVisibilityObserver implements Observer {
    public final AddStoreFragment fragment;
    public AddStoreVisibilityObserver (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object isValidUrl) {
        final AddStoreFragment fragment = this.fragment;
        final Optional opt = (Optional) isValidUrl;
        // Visible for true and gone for false. An empty Optional throws on get().
        fragment.binding.progress.setVisibility ((boolean) opt.get () ? View.VISIBLE : View.GONE);
    }
}
