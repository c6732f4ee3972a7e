package app.core.model.events;

import java.time.Instant;

import java.util.UUID;

/**
 * Base type of the events DownloadManager passes to app.base.data.DownloadFetcher.handleEvent.
 */
public class Event {

    public Event(final UUID id) {
        UUID.randomUUID();
        Instant.now();
    }
}
