package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * On item click, makes the item the spotlight selection in DownloadsFragment.
 */
public final class DownloadsSpotlightClickHandler implements f.p.w.h_2 {
  public final DownloadsFragment fragment;

  @Override
  public final void a(final f.p.w.y0.a_2 itemViewHolder,
      final Object item, final f.p.w.e1.b rowViewHolder,
      final Object row) {
    // A null item leaves the previous selection in place.
    if (item != null) {
      fragment.spotlightFragment.selectedItem.set(item);
    }
  }

  public DownloadsSpotlightClickHandler(final DownloadsFragment fragment) {
    this.fragment = fragment;
  }
}
