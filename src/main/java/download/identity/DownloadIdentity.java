/*
 * Event whose UUID is name-based on the credentials' identifier bytes, so credentials with equal
 * identifiers always give equal UUIDs; the credentials are kept for handlers.
 */
package download.identity;

import java.util.UUID;

import app.cache.Credentials;
import app.cache.Listing;
import app.core.model.events.Event;

public class DownloadIdentity extends Event {
    public final Credentials request;

    public DownloadIdentity(Credentials request, Listing listing) {
        super(UUID.nameUUIDFromBytes(request.getIdentifier().getBytes()));
        this.request = request;

    }
}
