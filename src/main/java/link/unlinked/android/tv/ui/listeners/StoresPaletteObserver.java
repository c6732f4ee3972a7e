package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoresPaletteObserver
	implements f.q.t {
	public final StoresFragment storesFragment;

	public StoresPaletteObserver(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void a(Object object) {
		Optional optional = (Optional)object;
		Objects.requireNonNull(storesFragment);
		// A present value goes to StoresPaletteApplier, which casts it; an empty Optional
		// changes nothing.
		optional.ifPresent(new StoresPaletteApplier(storesFragment));
	}
}
