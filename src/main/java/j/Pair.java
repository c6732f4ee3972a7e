/*
 * Immutable two-value tuple whose equals, hashCode and toString depend on both parts, with null
 * allowed in either.
 */
package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Pair qualifies whatever its type arguments; only the parts decide.
        if (!(other instanceof Pair)) return false;
        Pair that = (Pair) other;
        // Intrinsics.areEqual compares null-safely, so two pairs of nulls are equal; the second
        // part is checked only when the first matches.
        return !Intrinsics.areEqual(this.first, that.first) ? false : Intrinsics.areEqual(this.second, that.second);
    }

    public int hashCode() {
        // Null parts hash as 0; e.g. first hashing to 2 and second to 5 gives 2*31+5 = 67.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        return result + (second != null ? second.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as (first, second), e.g. (1, x).
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
