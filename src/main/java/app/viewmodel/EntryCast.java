/*
 * Mapping function that casts each stream element to a registry Entry, throwing ClassCastException
 * otherwise.
 */
package app.viewmodel;

import java.util.function.Function;

public final class EntryCast implements Function {
    public static final EntryCast INSTANCE = new EntryCast();

    @Override
    public final Object apply(Object value) {
        return (ViewModelRegistry.Entry) value;
    }
}
