package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
/**
 * Queues each observed item on the owner's action dispatcher. It is handed on at once only if
 * nothing is pending.
 */
public final class ItemAddObserver implements Observer {
    public final DownloadNotifier owner;

    public ItemAddObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        DownloadNotifier ownerTmp = this.owner;
        kotlin.Pair itemTmp = (kotlin.Pair) obj;

        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullExpressionValue(itemTmp, "it");

        SerialDispatcher actionHandlerTmp = ownerTmp.actionHandler;

        actionHandlerTmp.items.add(itemTmp);
        actionHandlerTmp.dispatchNext();
    }
}
