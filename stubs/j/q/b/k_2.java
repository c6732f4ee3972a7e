/*
 * A thin stand-in for Kotlin's Lambda under its obfuscated name j.q.b.k_2 (that name is not served):
 * the constructor takes the arity.
 */
package j.q.b;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {

    public k_2(int arity) {
        super(arity);
    }
}
