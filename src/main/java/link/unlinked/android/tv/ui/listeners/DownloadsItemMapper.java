package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.download.model.BaseDownloadInfo;

public final
class DownloadsItemMapper
	implements Function {
	public static final DownloadsItemMapper INSTANCE =
		new DownloadsItemMapper();

	/**
	 * Maps a BaseDownloadInfo to its downloadId; any other input type throws ClassCastException.
	 */
	@Override
	public final Object apply(Object object) {
		BaseDownloadInfo downloadInfo2 = (BaseDownloadInfo)object;
		return downloadInfo2.downloadId;
	}
}
