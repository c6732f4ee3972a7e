/*
 * An immutable category reference with value equality over id and name. It can be used as a map
 * key or in a set.
 */
package app.cache;

import java.util.Objects;

/**
 * A store's category: its id and the name shown for it.
 */
public final class PageRef {

    public final String id;
    public final String name;

    public PageRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PageRef)) {
            return false;
        }
        PageRef that = (PageRef) other;
        // Both fields are compared null-safely, so a null id or name does not throw.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
