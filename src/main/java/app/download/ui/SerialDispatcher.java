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
            Object next = j.n.g_2.n(this.items);
            this.pendingCount++;
            dispatch((T) next);
        }
        return this;
    }

    public abstract void dispatch(T t);
}
