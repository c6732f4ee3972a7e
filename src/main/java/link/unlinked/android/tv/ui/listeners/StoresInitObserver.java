/*
 * On each change of the observed Optional, passes a present value to StoresListConsumer for the
 * stores fragment; an empty Optional does nothing.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

import androidx.lifecycle.Observer;

public final class StoresInitObserver
	implements Observer {
	public final StoresFragment storesFragment;

	public StoresInitObserver(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void onChanged(Object object) {
		Optional optional = (Optional)object;
		// Fails at once with NullPointerException if the fragment is null.
		Objects.requireNonNull(storesFragment);
		optional.ifPresent(new StoresListConsumer(storesFragment));
	}
}
