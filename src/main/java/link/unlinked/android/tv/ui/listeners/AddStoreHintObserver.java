/*
 * Shows or clears the error text in AddStoreFragment's binding each time the observed Optional of
 * Boolean changes.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

import androidx.lifecycle.Observer;

public final class AddStoreHintObserver
	implements Observer {
	public final AddStoreFragment addStoreFragment;

	public AddStoreHintObserver(AddStoreFragment addStoreFragment) {
		this.addStoreFragment = addStoreFragment;
	}

	@Override
	public final void onChanged(Object object) {
		Optional optional = (Optional)object;
		// True shows the string resource R.string.cm and false sets empty text; an empty Optional
		// makes get throw NoSuchElementException.
		addStoreFragment.binding.errorText.setText(((Boolean)optional.get()).booleanValue() ? addStoreFragment.getText(R.string.cm) : "");
	}
}
