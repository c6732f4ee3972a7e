/*
 * Event built from credentials alone: Event gets a name-based UUID of the identifier bytes, so
 * equal identifiers give equal UUIDs.
 */
package download.identity;

import java.util.UUID;

import app.cache.Credentials;
import app.core.model.events.Event;

public class NameIdentity extends Event {
    public final Credentials request;
    public NameIdentity(Credentials request) {
        super(UUID.nameUUIDFromBytes(request.getIdentifier().getBytes()));
        this.request = request;

    }
}
