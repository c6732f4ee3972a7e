/*
 * A small working replacement for the download library's Rx result (its obfuscated name c.a.d.a_2,
 * not served): the result of an action that has already run, as an Observable of one item, of none
 * (nothing found) or of the error.
 */
package c.a.d;

import io.reactivex.Observable;

public final class a_2<T> {

    private final T value;
    private final Throwable error;

    public a_2(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public Observable<T> a() {
        if (error != null) {
            return Observable.error(error);
        }
        return value != null ? Observable.just(value) : Observable.<T>empty();
    }
}
