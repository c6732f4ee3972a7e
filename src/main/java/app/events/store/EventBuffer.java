/*
 * Shared holder of two synchronized lists: every event posted, and those not yet handed on.
 */
package app.events.store;

import app.core.model.events.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventBuffer {
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Event> pending = Collections.synchronizedList(new ArrayList<>());
}
