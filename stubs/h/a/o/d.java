/*
 * A thin stand-in for io.reactivex.functions.Predicate under its obfuscated name h.a.o.d (that name
 * is not served).
 */
package h.a.o;

import io.reactivex.functions.Predicate;

public interface d<T> extends Predicate<T> {
}
