package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
public final class f_2<A, B> implements Serializable {
    public final A e;
    public final B f;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof f_2)) return false;
        f_2 that = (f_2) other;
        return !Intrinsics.areEqual(this.e, that.e) ? false : Intrinsics.areEqual(this.f, that.f);
    }

    public int hashCode() {
        // Null parts hash as 0; e.g. e hashing to 2 and f to 5 gives 2*31+5 = 67.
        int result = (e == null ? 0 : e.hashCode()) * 31;
        return result + (f != null ? f.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Renders as (first, second), e.g. (1, x).
        builder.append('(');
        builder.append(this.e);
        builder.append(", ");
        builder.append(this.f);
        builder.append(')');
        return builder.toString();
    }

    public f_2(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
