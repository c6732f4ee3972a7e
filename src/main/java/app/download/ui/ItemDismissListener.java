/*
 * When the dialog for one queued pair is dismissed, this frees the owner's action dispatcher slot
 * and drops that pair, so the next pair can be shown.
 */
package app.download.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDismissListener implements DialogInterface.OnDismissListener {
    public final DownloadNotifier owner;

    public final kotlin.Pair item;

    public ItemDismissListener(DownloadNotifier downloadNotifier, kotlin.Pair queueItem) {
        this.owner = downloadNotifier;
        this.item = queueItem;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        SerialDispatcher actionHandler = owner.actionHandler;

        // The decrement must come first, because dispatchNext only dispatches when pendingCount is
        // zero. Kotlin Pair compares by value, so remove drops the first equal pair, which may not
        // be this exact instance.
        actionHandler.pendingCount--;
        actionHandler.items.remove(item);
        actionHandler.dispatchNext();
    }
}
