/*
 * A thin stand-in for kotlin.jvm.functions.Function1 under its obfuscated name j.q.a.l_2 (that name
 * is not served): A is invoke.
 */
package j.q.a;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {

    Object A(Object p);

    @Override
    default Object invoke(Object p) {
        return A(p);
    }
}
