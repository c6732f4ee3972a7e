package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import app.download.model.BaseDownloadInfo;

/**
 * Shared, stateless mapper from a BaseDownloadInfo to its status. Any other input fails with
 * ClassCastException.
 */
public final class DownloadStatusMapper implements Function {
    public static final DownloadStatusMapper INSTANCE = new DownloadStatusMapper();

    @Override
    public final Object apply(Object item) {
        BaseDownloadInfo info = (BaseDownloadInfo) item;
        int position = DownloadsFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(info, "obj");
        return info.status;
    }
}
