package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
public final class g_2<T> implements Serializable {
    /**
     * Returns the exception held by a failure, or null for any other value.
     */
    public static final Throwable a(Object value) {
        Throwable exception;
        // Only an a_2 yields its exception; every other value, including null, gives null.
        if (value instanceof g_2.a_2) {
            exception = ((g_2.a_2) value).e;
        } else {
            exception = null;
        }

        return exception;
    }

    public static final class a_2 implements Serializable {
        public final Throwable e;

        public final boolean equals(Object other) {
            boolean result;
            // Equal only to another a_2 whose exception passes Intrinsics.areEqual.
            if (other instanceof g_2.a_2 && Intrinsics.areEqual(this.e, ((g_2.a_2) other).e)) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public final int hashCode() {
            return this.e.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Renders as Failure(exception).
            builder.append("Failure(");
            builder.append(this.e);
            builder.append(')');
            return builder.toString();
        }

        public a_2(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.e = exception;
        }
    }
}
