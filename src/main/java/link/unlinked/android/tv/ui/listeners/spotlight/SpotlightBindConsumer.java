/*
 * Fills the SpotlightFragment's spotlight panel from one download. The title and summary text come
 * from a DownloadItemInfo built with the fragment's context, and Glide loads the icon from the
 * download's metadata image URL.
 */
package link.unlinked.android.tv.ui.listeners.spotlight;

import java.util.function.Consumer;

import java.util.Objects;

import app.download.ui.DownloadItemInfo;
import link.unlinked.android.tv.ui.fragments.browse.SpotlightFragment;
import app.download.model.BaseDownloadInfo;

public final class SpotlightBindConsumer implements Consumer {
    public final SpotlightFragment fragment;

    @Override
    public final void accept(Object item) {
        BaseDownloadInfo download = (BaseDownloadInfo) item;
        Objects.requireNonNull(fragment);
        // requireContext throws if the fragment is not attached, so this must run while it is.
        DownloadItemInfo info = new DownloadItemInfo(fragment.requireContext(), download);
        fragment.binding.unitText.setText(info.title);
        fragment.binding.valueText.setText(info.summary);
        fragment.loadImage(com.bumptech.glide.Glide.with(fragment.binding.icon).load(download.metadata.imageUrl));
    }

    public SpotlightBindConsumer(SpotlightFragment fragment) {
        this.fragment = fragment;
    }
}
