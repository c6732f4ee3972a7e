/*
 * A plain stand-in for the hook of an unidentified library (obfuscated name q.a.b.a_2, not served),
 * installed by Application.onCreate.
 */
package q.a.b;

public final class a_2 {
}
