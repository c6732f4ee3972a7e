/*
 * Observer that unwraps an Optional value and passes it to a DownloadsListConsumer built on the
 * fragment, but only when a value is present. An empty Optional changes nothing.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Optional;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

import androidx.lifecycle.Observer;

public final class DownloadsObserver
	implements Observer {
	public final DownloadsFragment downloadsFragment;

	public DownloadsObserver(DownloadsFragment downloadsFragment) {
		this.downloadsFragment = downloadsFragment;
	}

	@Override
	public final void onChanged(Object object) {
		Optional optional = (Optional)object;
		optional.ifPresent(new DownloadsListConsumer(downloadsFragment));
	}
}
