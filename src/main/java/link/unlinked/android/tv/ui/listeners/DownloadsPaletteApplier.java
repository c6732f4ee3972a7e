/*
 * Consumer that takes a Palette and paints the downloads fragment's gradient background with the
 * palette's dominant colour.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.palette.graphics.Palette;

import java.util.function.Consumer;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import app.databinding.ScreenWithGradientAltBinding;

public final class DownloadsPaletteApplier implements Consumer<Object> {
   public final DownloadsFragment fragment;

   public DownloadsPaletteApplier(DownloadsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      // A non-Palette value throws ClassCastException. The argument 0 is the fallback colour,
      // fully transparent, used when the palette has no dominant swatch.
      Palette palette = (Palette) o;
      // binding is read at call time, so it must be set whenever a palette arrives.
      ScreenWithGradientAltBinding binding = fragment.binding;
      // Each new palette repaints the gradient background, overwriting the colour set by the
      // previous one.
      binding.gradientBackground.getRoot().setBackgroundColor(palette.getDominantColor(0));
   }
}
