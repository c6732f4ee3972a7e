package app.download.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
/**
 * Frees the action dispatcher's slot when the dialog closes and removes this item from its queue.
 */
public final class ItemDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadNotifier owner;

    public final j.f_2 item;

    public ItemDismissListener(DownloadNotifier downloadNotifier, j.f_2 queueItem) {
        this.owner = downloadNotifier;
        this.item = queueItem;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DownloadNotifier ownerTmp = this.owner;
        j.f_2 itemTmp = this.item;

        Intrinsics.checkNotNullParameter(ownerTmp, "this$0");
        Intrinsics.checkNotNullParameter(itemTmp, "$item");

        SerialDispatcher actionHandler = ownerTmp.actionHandler;

        // The count must drop before dispatchNext, which hands nothing on while it is above zero.
        actionHandler.pendingCount--;
        actionHandler.items.remove(itemTmp);
        actionHandler.dispatchNext();
    }
}
