package app.core.model.events;

import j$.time.Instant;

import java.util.UUID;

/**
 * Base type of the events DownloadManager passes to FetchDownloadService.handleEvent.
 */
public class Event {

    public Event(final UUID id) {
        UUID.randomUUID();
        Instant.now();
    }
}
