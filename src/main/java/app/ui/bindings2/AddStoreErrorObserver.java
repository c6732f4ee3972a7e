package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

/** Shows and focuses the input field and its message while the observed flag is set. */
public final class AddStoreErrorObserver implements Observer {
    public final AddStoreFragment fragment;
    public AddStoreErrorObserver (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object $malformedUrl) {
        final AddStoreFragment fragment = this.fragment;
        final Optional opt = (Optional) $malformedUrl;
        // The Optional must be non-empty, because get() throws before any view changes.
        fragment.binding.passwordInput.setVisibility ((boolean) opt.get () ? 0 : 8);
        // Reads back the visibility just set, so focus is requested only when the flag gave
        // visibility 0.
        if (fragment.binding.passwordInput.getVisibility () == 0) fragment.binding.passwordInput.requestFocus ();
        fragment.binding.errorText.setText ((boolean) opt.get () ? fragment.getText (R.string.gq) : "");
    }
}
