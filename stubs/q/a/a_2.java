/*
 * A plain stand-in for an unidentified library that Application.onCreate hooks first (its obfuscated
 * name q.a.a_2, not served): it only holds the hook that is installed.
 */
package q.a;

public final class a_2 {
    public static Object a;
}
