package j;

import java.io.Serializable;

/**
 * Holds an already known value; toString prints null as "null".
 */
public final class b<T> implements kotlin.Lazy<T>, Serializable {
    public final T e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }

    public b(T value) {
        this.e = value;
    }

    @Override
    public T getValue() {
        return e;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
