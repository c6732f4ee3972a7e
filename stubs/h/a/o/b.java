/*
 * A thin stand-in for io.reactivex.functions.Consumer under its obfuscated name h.a.o.b (that name
 * is not served).
 */
package h.a.o;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
}
