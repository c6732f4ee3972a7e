package app.viewmodel.observable;

import h.a.t.c_2;

import java.util.Optional;

public class ObservableValue<T> {
    public final c_2<Optional<T>> subject = new h.a.t.a_2<>();
    public T value;

    public void setValue(T value) {
        final Optional<T> valueOp = Optional.ofNullable(value);
        // Null is stored as null and passed on as an empty Optional.
        this.value = valueOp.orElse(null);
        subject.f(valueOp);
    }

    public Optional<T> getValue() {
        return Optional.ofNullable(value);
    }
}
