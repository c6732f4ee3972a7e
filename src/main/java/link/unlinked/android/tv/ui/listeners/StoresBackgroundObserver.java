package link.unlinked.android.tv.ui.listeners;

import j$.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoresBackgroundObserver
	implements Consumer {
	public final StoresFragment storesFragment;

	public StoresBackgroundObserver(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void accept(Object object) {
		StoresFragment storesFragment = this.storesFragment;
		f.u.a.b palette = (f.u.a.b)object;
		// The result of palette.a(0) becomes the header background; binding must be set or this
		// throws.
		storesFragment.binding.headerLayout.backgroundView.setBackgroundColor(palette.a(0));
	}
}
