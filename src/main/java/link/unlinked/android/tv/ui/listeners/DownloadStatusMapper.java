package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
import app.download.model.DownloadInfo2;

/**
 * Shared, stateless mapper from a DownloadInfo2 to its status. Any other input fails with
 * ClassCastException.
 */
public final class DownloadStatusMapper implements Function {
    public static final DownloadStatusMapper INSTANCE = new DownloadStatusMapper();

    @Override
    public final Object apply(Object item) {
        DownloadInfo2 info = (DownloadInfo2) item;
        Intrinsics.checkNotNullParameter(info, "obj");
        return info.status;
    }
}
