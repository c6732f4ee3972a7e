/*
 * DefaultLifecycleObserver as the phone adapters name it (lifecycle-common-java8 is not served), with the
 * obfuscated method letters of f.q.d.
 */
package f.q;

public interface DefaultLifecycleObserver extends d {
}
