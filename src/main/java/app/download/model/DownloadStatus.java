/*
 * Each constant pairs with an int value one less than its ordinal, from RESOLVING at -1 to ADDED
 * at 9.
 */
package app.download.model;

/**
 * A download's state. RESOLVING is the app's own (its URL is still being looked up); the others
 * follow the download engine's Status in its order, value for value.
 */
public enum DownloadStatus {
    RESOLVING(-1),
    NONE(0),
    QUEUED(1),
    DOWNLOADING(2),
    PAUSED(3),
    COMPLETED(4),
    CANCELLED(5),
    FAILED(6),
    REMOVED(7),
    DELETED(8),
    ADDED(9);

    /**
     * Static holder whose only member is fromValue, reached as DownloadStatus.Companion.
     */
    public static final Companion Companion = new Companion();

    public final int value;

    DownloadStatus(int value) {
        this.value = value;
    }

    public static final class Companion {

        private Companion() {
        }

        /** The status with the engine's Status value, or IllegalArgumentException. */
        public DownloadStatus fromValue(int value) {
            // Linear scan over values(), which builds a fresh array on each call. For example,
            // fromValue(3) returns PAUSED, while fromValue(10) throws.
            for (DownloadStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            throw new IllegalArgumentException("Unknown status value: " + value);
        }
    }
}
