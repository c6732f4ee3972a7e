/*
 * Holds a nullable value and pushes each update to a BehaviorSubject as an Optional, so new
 * subscribers get the latest update, with empty standing for null.
 */
package app.viewmodel.observable;

import java.util.Optional;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class ObservableValue<T> {
    public final Subject<Optional<T>> subject = BehaviorSubject.create();
    public T value;

    public void setValue(T value) {
        final Optional<T> valueOp = Optional.ofNullable(value);
        this.value = valueOp.orElse(null);
        subject.onNext(valueOp);
    }

    public Optional<T> getValue() {
        return Optional.ofNullable(value);
    }
}
