/*
 * A thin stand-in for io.reactivex.subjects.Subject under its obfuscated name h.a.t.c_2 (that name
 * is not served): f is onNext and j is subscribe(Consumer).
 */
package h.a.t;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

public abstract class c_2<T> extends Subject<T> {

    public final void f(T value) {
        onNext(value);
    }

    public final Disposable j(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
