package link.unlinked.android.tv.ui.listeners;

import j$.util.function.Function;

import app.ui.adapter.ItemAdapter;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final
class DownloadItemIdentity
	implements Function {
	public static final DownloadItemIdentity INSTANCE =
		new DownloadItemIdentity();

	@Override
	public final Object apply(Object object) {
		ItemAdapter itemAdapter = (ItemAdapter)object;
		int n = DownloadsFragment.DEFAULT_POSITION;
		return itemAdapter;
	}
}
