/*
 * Paints the stores screen's gradient background with the dominant colour of a received Palette.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoresPaletteApplier
	implements Consumer {
	public final StoresFragment storesFragment;

	public StoresPaletteApplier(StoresFragment storesFragment) {
		this.storesFragment = storesFragment;
	}

	@Override
	public final void accept(Object object) {
		// Any value that is not a Palette throws ClassCastException. getDominantColor(0) falls
		// back to 0, which is transparent, when there is no dominant swatch.
		androidx.palette.graphics.Palette palette = (androidx.palette.graphics.Palette)object;
		// The dominant colour becomes the header background; binding must be set or this
		// throws.
		storesFragment.binding.gradientBackground.getRoot().setBackgroundColor(palette.getDominantColor(0));
	}
}
