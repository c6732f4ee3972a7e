package app.ui.bindings2;

import java.util.concurrent.Callable;

import app.download.model.BaseDownloadRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.core.Application;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;

/** Submits the given URL as a new download request. */
public final class AddDownloadUrlTask implements Callable {
    public final String url;
    public AddDownloadUrlTask (String url) { this.url = url; }

    /**
     * Returns Unit.INSTANCE so callers always get a non-null result. The URL is fixed when the
     * task is built.
     */
    @Override public final Object call () {
        final String url = this.url;
        Intrinsics.checkNotNullParameter (url, "$url");
        // Every call creates a new BaseDownloadRequest.
        Application.instance.services.downloadRequests.onNext (new BaseDownloadRequest (url));
        return Unit.INSTANCE;
    }
}
