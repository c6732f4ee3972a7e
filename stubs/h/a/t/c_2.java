/*
 * A thin stand-in for io.reactivex.subjects.Subject under its obfuscated name h.a.t.c_2 (that name
 * is not served): f is onNext, j is subscribe(Consumer) and e is compose.
 */
package h.a.t;

import io.reactivex.ObservableTransformer;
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

    public final <R> h.a.f_2<R> e(ObservableTransformer<? super T, ? extends R> transformer) {
        return h.a.f_2.of(compose(transformer));
    }
}
