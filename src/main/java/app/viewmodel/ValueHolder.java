/*
 * Immutable wrapper around a single value, which may be null.
 */
package app.viewmodel;

public class ValueHolder<T> {

    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
