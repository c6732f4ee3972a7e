/*
 * Immutable three-value tuple; equality, hashing and text cover the three parts in order, and any
 * of them may be null.
 */
package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Triple qualifies regardless of type arguments.
        if (!(other instanceof Triple)) return false;
        Triple that = (Triple) other;
        // Parts are compared in order and the first mismatch returns false; areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (!Intrinsics.areEqual(this.second, that.second)) return false;
        return Intrinsics.areEqual(this.third, that.third);
    }

    public int hashCode() {
        // Same 31-multiplier scheme as Pair, extended by one step.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        // Null parts hash as 0; e.g. hashes 1, 2, 3 give ((1*31)+2)*31+3 = 1026.
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        return result + (third != null ? third.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as (first, second, third).
        builder.append('(');
        // A null part is appended as "null", e.g. 1, null, x renders as (1, null, x).
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(", ");
        builder.append(this.third);
        builder.append(')');
        return builder.toString();
    }

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
