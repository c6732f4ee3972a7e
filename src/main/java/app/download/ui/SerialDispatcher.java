package app.download.ui;

import java.util.ArrayList;

/**
 * Hands queued items on one at a time. Whoever handles dispatch must lower pendingCount and call
 * dispatchNext when done.
 */
public abstract class SerialDispatcher<T> {
    public final ArrayList<T> items = new ArrayList<>();
    public int pendingCount = 0;

    // Hands the first queued item on only while nothing is pending
    public final SerialDispatcher<T> dispatchNext() {
        if (!this.items.isEmpty() && this.pendingCount == 0) {
            // The item stays in items until a dismiss listener removes it. pendingCount keeps it
            // from being handed on again.
            Object next = kotlin.collections.CollectionsKt.first(this.items);
            this.pendingCount++;
            dispatch((T) next);
        }
        return this;
    }

    // Drops a handled item, frees the slot and hands on the next one
    public final void removeAndNext(T item) {
        this.pendingCount--;
        this.items.remove(item);
        dispatchNext();
    }

    public abstract void dispatch(T t);
}
