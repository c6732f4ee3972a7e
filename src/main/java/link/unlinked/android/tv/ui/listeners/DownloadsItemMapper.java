package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.download.model.DownloadInfo2;

public final
class DownloadsItemMapper
	implements Function {
	public static final DownloadsItemMapper INSTANCE =
		new DownloadsItemMapper();

	/**
	 * Maps a DownloadInfo2 to its downloadId; any other input type throws ClassCastException.
	 */
	@Override
	public final Object apply(Object object) {
		DownloadInfo2 downloadInfo2 = (DownloadInfo2)object;
		return downloadInfo2.downloadId;
	}
}
