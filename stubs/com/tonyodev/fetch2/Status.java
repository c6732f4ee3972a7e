/*
 * A small working replacement for the download library's Status enum (its obfuscated name c.a.a.q_2,
 * not served), with the library's values.
 */
package c.a.a;

public enum q_2 {
    NONE(0), QUEUED(1), DOWNLOADING(2), PAUSED(3), COMPLETED(4), CANCELLED(5), FAILED(6), REMOVED(7),
    DELETED(8), ADDED(9);

    private final int value;

    q_2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
