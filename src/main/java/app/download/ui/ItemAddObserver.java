package app.download.ui;

/**
 * Queues each observed item on the owner's action dispatcher. It is handed on at once only if
 * nothing is pending.
 */
public final class ItemAddObserver implements f.q.t {
    public final DownloadNotifier owner;

    public ItemAddObserver(DownloadNotifier downloadNotifier) {
        this.owner = downloadNotifier;
    }

    @Override // f.q.t
    public final void a(Object obj) {
        DownloadNotifier ownerTmp = this.owner;
        kotlin.Pair itemTmp = (kotlin.Pair) obj;

        j.q.b.j_2.e(ownerTmp, "this$0");
        j.q.b.j_2.d(itemTmp, "it");

        SerialDispatcher actionHandlerTmp = ownerTmp.actionHandler;

        actionHandlerTmp.items.add(itemTmp);
        actionHandlerTmp.dispatchNext();
    }
}
