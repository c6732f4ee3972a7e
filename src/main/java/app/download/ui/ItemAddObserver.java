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
        kotlin.Pair item = (kotlin.Pair) obj;

        j.q.b.j_2.e(owner, "this$0");
        j.q.b.j_2.d(item, "it");

        SerialDispatcher actionHandler = owner.actionHandler;

        actionHandler.items.add(item);
        actionHandler.dispatchNext();
    }
}
