/*
 * A small working replacement for Kotlin's Lambda under its obfuscated name j.q.b.k_2 (that name is
 * not served): it keeps the arity; the subclasses implement the function interface themselves.
 */
package j.q.b;

public abstract class k_2 {

    public final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }
}
