package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

public final class AddStoreNotFoundObserver implements Observer
{
    public final AddStoreFragment fragment;
    
    public AddStoreNotFoundObserver(final AddStoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final AddStoreFragment f = this.fragment;
        final Optional optional = (Optional)o;
        f.binding.secondInputField.setVisibility(((Boolean)optional.get()).booleanValue() ? 0 : 8);
        // Focus moves to the hint only while it is visible. A GONE view cannot take focus.
        if (f.binding.secondInputField.getVisibility() == 0) {
            f.binding.secondInputField.requestFocus();
        }
        // The hint text follows the same flag and is cleared when the flag is false. An empty
        // Optional throws here as well.
        f.binding.textThree.setText(((Boolean)optional.get()).booleanValue() ? f.getText(R.string.gq) : "");
    }
}
