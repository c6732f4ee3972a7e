/*
 * A thin stand-in for io.reactivex.functions.Function under its obfuscated name h.a.o.c_2 (that name
 * is not served).
 */
package h.a.o;

import io.reactivex.functions.Function;

public interface c_2<T, R> extends Function<T, R> {
}
