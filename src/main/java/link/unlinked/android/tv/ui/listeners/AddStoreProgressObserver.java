/*
 * Shows or hides the add-store progress bar from LiveData updates. Each value is an Optional
 * holding a Boolean: true makes the bar VISIBLE and false makes it GONE, so a hidden bar also
 * gives up its layout space.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreProgressObserver implements Observer
{
    public final AddStoreFragment fragment;
    
    public AddStoreProgressObserver(final AddStoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Optional optional = (Optional)o;
        // Optional.get throws on an empty value, so every update must carry a Boolean.
        fragment.binding.progressBar.setVisibility(((Boolean)optional.get()).booleanValue() ? View.VISIBLE : View.GONE);
    }
}
