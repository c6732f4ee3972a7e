/*
 * A small working replacement for the download library's Convertible (fetch2rx, not served): the
 * result of an action that has already run, as an Observable of one item, of none (nothing found)
 * or of the error.
 */
package com.tonyodev.fetch2rx;

import io.reactivex.Observable;

public final class Convertible<T> {

    private final T value;
    private final Throwable error;

    public Convertible(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public Observable<T> asObservable() {
        if (error != null) {
            return Observable.error(error);
        }
        return value != null ? Observable.just(value) : Observable.<T>empty();
    }
}
