package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
public final class i_2<A, B, C> implements Serializable {
    public final A e;
    public final B f;
    public final C g;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof i_2)) return false;
        i_2 that = (i_2) other;
        if (!Intrinsics.areEqual(this.e, that.e)) return false;
        if (!Intrinsics.areEqual(this.f, that.f)) return false;
        return Intrinsics.areEqual(this.g, that.g);
    }

    public int hashCode() {
        int result = (e == null ? 0 : e.hashCode()) * 31;
        // Null parts hash as 0; e.g. hashes 1, 2, 3 give ((1*31)+2)*31+3 = 1026.
        result = (result + (f == null ? 0 : f.hashCode())) * 31;
        return result + (g != null ? g.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as (first, second, third).
        builder.append('(');
        builder.append(this.e);
        builder.append(", ");
        builder.append(this.f);
        builder.append(", ");
        builder.append(this.g);
        builder.append(')');
        return builder.toString();
    }

    public i_2(A first, B second, C third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }
}
