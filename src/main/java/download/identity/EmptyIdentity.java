/*
 * Event built with a null UUID, for events tied to no identifier.
 */
package download.identity;

import app.core.model.events.Event;

public class EmptyIdentity extends Event {

    public EmptyIdentity() {
        super(null);
    }
}
