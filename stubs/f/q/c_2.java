/*
 * A thin stand-in for the desugared default-method companion of DefaultLifecycleObserver under its
 * obfuscated name f.q.c_2 (that name is not served): the defaults do nothing.
 */
package f.q;

import androidx.lifecycle.LifecycleOwner;

public final class c_2 {

    private c_2() {
    }

    public static void a(d observer, LifecycleOwner owner) {
    }

    public static void c(d observer, LifecycleOwner owner) {
    }

    public static void d(d observer, LifecycleOwner owner) {
    }

    public static void e(d observer, LifecycleOwner owner) {
    }

    public static void f(d observer, LifecycleOwner owner) {
    }
}
