package app.events;

import app.core.model.events.Event;

import h.a.t.c_2;

/**
 * Null is rejected here, so subject never receives a null event.
 */
public class EventRelay implements EventSink {
    public final c_2<Event> subject = new h.a.t.b<>();

    @Override
    public void post(Event event) {
        if (event == null) { throw new NullPointerException(); }

        subject.f(event);
    }
}
