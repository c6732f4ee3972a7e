package app.ui.bindings2;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

/** Shows and focuses the input field and its message while the observed flag is set. */
public final class AddStoreErrorObserver implements Observer {
    public final AddStoreFragment fragment;
    public AddStoreErrorObserver (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        final AddStoreFragment fragment = this.fragment;
        final Optional opt = (Optional) value;
        // The Optional must be non-empty, because get() throws before any view changes.
        fragment.binding.passwordInput.setVisibility ((boolean) opt.get () ? View.VISIBLE : View.GONE);
        // Reads back the visibility just set, so focus is requested only when the flag made it
        // visible.
        if (fragment.binding.passwordInput.getVisibility () == View.VISIBLE) fragment.binding.passwordInput.requestFocus ();
        fragment.binding.errorText.setText ((boolean) opt.get () ? fragment.getText (R.string.gq) : "");
    }
}
