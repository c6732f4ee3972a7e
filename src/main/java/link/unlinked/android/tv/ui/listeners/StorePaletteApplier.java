/*
 * Takes a Palette and paints the store screen's gradient background with its dominant colour.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.palette.graphics.Palette;
import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.StoreFragment;

/**
 * Sets the store screen gradient background colour from the received value.
 */
public final class StorePaletteApplier implements Consumer {
  public final StoreFragment fragment;

  @Override
  public final void accept(final Object value) {
    // The cast fails for any other value type.
    final Palette palette = (Palette)value;
    // getDominantColor(0) returns 0, a fully transparent colour, when the palette has no dominant
    // swatch; binding must already be set or this throws.
    fragment.binding.gradientBackground.getRoot().setBackgroundColor(palette.getDominantColor(0));
  }

  public StorePaletteApplier(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
