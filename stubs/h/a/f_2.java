/*
 * A thin stand-in for io.reactivex.Observable under its obfuscated name h.a.f_2 (that name is not
 * served): `f_2.of(source)` hands everything on to an Observable; j is subscribe(Consumer) and e is
 * compose.
 */
package h.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class f_2<T> extends Observable<T> {

    public static <T> f_2<T> of(final ObservableSource<T> source) {
        return new f_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final <R> f_2<R> e(ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    public final Disposable j(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}
