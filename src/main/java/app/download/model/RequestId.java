/*
 * Holds a UUID identifying a request, stored as given.
 */
package app.download.model;

import java.util.UUID;

public class RequestId {

    public final UUID uuid;

    public RequestId(UUID uuid) {
        this.uuid = uuid;
    }
}
