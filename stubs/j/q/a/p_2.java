/*
 * A thin stand-in for kotlin.jvm.functions.Function2 under its obfuscated name j.q.a.p_2 (that name
 * is not served): y is invoke.
 */
package j.q.a;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R y(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return y(p1, p2);
    }
}
