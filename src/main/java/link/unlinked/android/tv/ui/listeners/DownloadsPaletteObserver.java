package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

/**
 * Passes a present palette to a DownloadsPaletteApplier built on the fragment. An empty Optional
 * leaves the fragment unchanged.
 */
public final class DownloadsPaletteObserver implements Observer {
    public final DownloadsFragment fragment;

    @Override
    public final void onChanged(Object item) {
        Optional optional = (Optional) item;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(optional, "palette");
        optional.ifPresent(new DownloadsPaletteApplier(fragment));
    }

    public DownloadsPaletteObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }
}
