/*
 * Holds helpers for a result value stored as a plain Object: a failure is a Failure wrapping a
 * non-null Throwable, and exceptionOrNull reads it back.
 */
package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    /**
     * Returns the exception held by a failure, or null for any other value.
     */
    public static final Throwable exceptionOrNull(Object value) {
        Throwable exception;
        // Only a Failure yields its exception; every other value, including null, gives null.
        if (value instanceof Failure) {
            exception = ((Failure) value).exception;
        } else {
            exception = null;
        }

        return exception;
    }

    /**
     * Marks a value as a failed result; its constructor rejects a null exception.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public final boolean equals(Object other) {
            boolean result;
            // Equal only to another Failure whose exception passes Intrinsics.areEqual.
            if (other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception)) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public final int hashCode() {
            // The constructor's null check keeps this from throwing.
            return this.exception.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Renders as Failure(exception).
            builder.append("Failure(");
            // Appends the exception's own toString, typically its class name and message.
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }

        public Failure(Throwable exception) {
            // Throws when exception is null, naming the parameter.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }
}
