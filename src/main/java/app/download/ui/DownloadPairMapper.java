/*
 * Maps a DownloadInfo in an RxJava stream to a pair of that info and its file. The file is looked
 * up through the notifier's download service by download id, and the second element is null when
 * the service returns no file.
 */
package app.download.ui;

import app.download.model.DownloadInfo;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadPairMapper implements Function {

    public DownloadPairMapper(DownloadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Object apply(Object i) {
        DownloadInfo it = (DownloadInfo) i;
        Intrinsics.checkNotNullParameter(notifier, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Pair pair = new Pair<>(
                it,
                notifier.downloadService.getFile(it.downloadId).orElse(null)
        );
        return pair;
    }

    public final DownloadNotifier notifier;
}
