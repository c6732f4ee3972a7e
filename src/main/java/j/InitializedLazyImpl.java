/*
 * Wraps a value computed earlier: getValue returns it as is and isInitialized is always true;
 * SynchronizedLazyImpl writes itself out in this form when serialized.
 */
package j;

import java.io.Serializable;

/**
 * Holds an already known value; toString prints null as "null".
 */
public final class InitializedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public final T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public InitializedLazyImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
