/*
 * A small working replacement for the download library's exception (its obfuscated name c.a.a.t.a_2,
 * not served).
 */
package c.a.a.t;

public class a_2 extends RuntimeException {

    public a_2(String message) {
        super(message);
    }
}
