/*
 * Observes Optional palette values for the stores screen and passes each present one to a new
 * StoresPaletteApplier.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

import androidx.lifecycle.Observer;

public final class StoresPaletteObserver
	implements Observer {
	public final StoresFragment storesFragment;

	public StoresPaletteObserver(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void onChanged(Object object) {
		Optional optional = (Optional)object;
		// Fails with NullPointerException if the fragment is null, even when the Optional is
		// empty.
		Objects.requireNonNull(storesFragment);
		// A present value goes to StoresPaletteApplier, which casts it; an empty Optional
		// changes nothing.
		optional.ifPresent(new StoresPaletteApplier(storesFragment));
	}
}
