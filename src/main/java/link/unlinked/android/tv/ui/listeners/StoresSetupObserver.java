package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

import androidx.lifecycle.Observer;
public final class StoresSetupObserver
	implements Observer {
	public final StoresFragment storesFragment;

	public StoresSetupObserver(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void onChanged(Object object) {
		StoresFragment storesFragment = this.storesFragment;
		Optional optional = (Optional)object;
		Objects.requireNonNull(storesFragment);
		// A present value goes to StoresBackgroundObserver, which casts it; an empty Optional
		// changes nothing.
		optional.ifPresent(new StoresBackgroundObserver(storesFragment));
	}
}
