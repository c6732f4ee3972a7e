/*
 * Sets the add-store screen's error text to the string resource R.string.cm while the observed
 * Optional holds true, and clears it to empty text when it holds false.
 */
package app.ui.bindings2;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

/** Shows a message while the observed flag is set. */
public final class AddStoreTextObserver implements Observer {
    public final AddStoreFragment fragment;
    public AddStoreTextObserver (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        final AddStoreFragment fragment = this.fragment;
        final Optional isEdit = (Optional) value;
        // An empty Optional throws NoSuchElementException on get(), and a non-Boolean value fails
        // the cast.
        fragment.binding.errorText.setText ((boolean) isEdit.get () ? fragment.getText (R.string.cm) : "");
    }
}
