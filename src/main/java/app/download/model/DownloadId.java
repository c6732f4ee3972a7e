/*
 * Value wrapper whose equality, hash and string form are all those of its id string.
 */
package app.download.model;

/**
 * The app's id of one download (a UUID string, also stored in the download's extras); equal ids
 * mean the same download.
 */
public final class DownloadId {

    public final String id;

    public DownloadId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // A null id makes equals and hashCode throw NullPointerException.
        return other instanceof DownloadId && id.equals(((DownloadId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
