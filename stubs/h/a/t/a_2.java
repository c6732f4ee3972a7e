/*
 * A thin stand-in for io.reactivex.subjects.BehaviorSubject under its obfuscated name h.a.t.a_2 (that
 * name is not served; `new a_2<>()` stands for BehaviorSubject.create()): it hands everything on to a
 * BehaviorSubject.
 */
package h.a.t;

import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends b<T> {

    public a_2() {
        super(BehaviorSubject.<T>create());
    }
}
