/*
 * LiveData observer that takes the download out of each incoming DownloadEvent and queues it on
 * the owner's error dispatcher, then asks the dispatcher to show the next item.
 */
package app.download.ui;

import app.download.model.BaseDownloadInfo;
import app.download.model.events.DownloadEvent;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DownloadEventObserver implements Observer {
    public final DownloadNotifier owner;

    public DownloadEventObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        DownloadEvent event = (DownloadEvent) obj;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        BaseDownloadInfo download = event.download;
        Intrinsics.checkNotNullExpressionValue(download, "it.download");

        SerialDispatcher errorHandler = owner.errorHandler;

        // The download is dispatched at once only when nothing is pending. Otherwise it waits
        // until a dismiss listener frees the slot. Equal downloads that arrive twice are queued
        // twice.
        errorHandler.items.add(download);
        errorHandler.dispatchNext();
    }
}
