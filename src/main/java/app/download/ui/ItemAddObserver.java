/*
 * LiveData observer that queues each incoming pair on the owner's action dispatcher and asks it to
 * show the next item.
 */
package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ItemAddObserver implements Observer {
    public final DownloadNotifier owner;

    public ItemAddObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        kotlin.Pair item = (kotlin.Pair) obj;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(item, "it");

        SerialDispatcher actionHandler = owner.actionHandler;

        // The pair is dispatched at once only when nothing is pending. Otherwise it waits until
        // ItemDismissListener frees the slot.
        actionHandler.items.add(item);
        actionHandler.dispatchNext();
    }
}
