/*
 * Reads the status field of a download record. The single INSTANCE serves every caller because the
 * mapper holds no state.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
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
        // The cast runs first, so a null item passes it and is then rejected here under the name
        // obj.
        Intrinsics.checkNotNullParameter(info, "obj");
        return info.status;
    }
}
