/*
 * Observer for the add-store screen: an Optional<Boolean> flag shows or hides the password field
 * and sets or clears the error text to match.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreNotFoundObserver implements Observer
{
    /**
     * The fragment's binding must exist whenever onChanged runs, since every step goes through it.
     */
    public final AddStoreFragment fragment;
    
    public AddStoreNotFoundObserver(final AddStoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Optional optional = (Optional)o;
        // Optional.get throws NoSuchElementException for an empty value before any view changes; a
        // non-Boolean value fails the cast.
        fragment.binding.passwordInput.setVisibility(((Boolean)optional.get()).booleanValue() ? View.VISIBLE : View.GONE);
        // Focus moves to the password field only while it is visible. A GONE view cannot take
        // focus.
        if (fragment.binding.passwordInput.getVisibility() == View.VISIBLE) {
            fragment.binding.passwordInput.requestFocus();
        }
        // The hint text follows the same flag and is cleared when the flag is false. An empty
        // Optional throws here as well.
        fragment.binding.errorText.setText(((Boolean)optional.get()).booleanValue() ? fragment.getText(R.string.gq) : "");
    }
}
