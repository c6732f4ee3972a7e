package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final class DownloadsObserver
	implements f.q.t {
	public final DownloadsFragment downloadsFragment;

	public DownloadsObserver(DownloadsFragment downloadsFragment) {
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public final void a(Object object) {
		Optional optional = (Optional)object;
		// Only a present value reaches DownloadsListConsumer; an empty Optional leaves the
		// fragment unchanged.
		optional.ifPresent(new DownloadsListConsumer(downloadsFragment));
	}
}
