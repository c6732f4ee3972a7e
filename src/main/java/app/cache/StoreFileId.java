/*
 * An immutable wrapper around a store's file id, with equality and hashing by the id string.
 */
package app.cache;

/**
 * The id a store gives one of its files; equal ids mean the same file.
 */
public final class StoreFileId {

    public final String id;

    public StoreFileId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // id must be non-null, or equals and hashCode throw NullPointerException.
        return other instanceof StoreFileId && id.equals(((StoreFileId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
