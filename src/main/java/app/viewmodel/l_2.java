package app.viewmodel;

/**
 * {@link ValueHolder} under its obfuscated name.
 */
public class l_2<T> extends ValueHolder<T> {

    public l_2(T value) {
        super(value);
    }
}
