/*
 * Contract for receivers that accept events one at a time.
 */
package app.events;

import app.core.model.events.Event;

public interface EventSink {
    void post(Event event);
}
