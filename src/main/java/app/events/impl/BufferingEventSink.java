package app.events.impl;

import app.events.EventSink;
import app.events.store.EventBuffer;

import app.core.model.events.Event;

import java.util.ArrayList;
import java.util.List;

public class BufferingEventSink implements EventSink {
    public final EventSink delegate;
    public final EventBuffer buffer;

    public BufferingEventSink(EventSink delegate, EventBuffer buffer) {
        this.delegate = delegate;
        this.buffer = buffer;
    }

    @Override
    public void post(Event event) {
        synchronized (buffer) {
            // events keeps every posted event; pending holds those not yet handed on.
            buffer.events.add(event);
            buffer.pending.add(event);
        }

        flushPending();
    }

    public void flushPending() {
        List<Event> pending;
        synchronized (buffer) {
            pending = new ArrayList<>(buffer.pending);
            // The copied events are taken out under the same lock, so no other flush hands them on
            // again; events posted meanwhile stay pending.
            buffer.pending.removeAll(pending);
        }

        // The delegate runs outside the lock, so a slow delegate does not hold up posters.
        pending.stream().forEach(delegate::post);
    }
}
