/*
 * A small working replacement for androidx.lifecycle.DefaultLifecycleObserver (lifecycle-common-java8,
 * not served) under its obfuscated name f.q.d: a LifecycleEventObserver whose events go to d
 * (onDestroy) and i, j, k, e and c (onCreate, onStart, onResume, onPause and onStop).
 */
package f.q;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface d extends LifecycleEventObserver {

    default void i(LifecycleOwner owner) {
    }

    default void j(LifecycleOwner owner) {
    }

    default void k(LifecycleOwner owner) {
    }

    default void e(LifecycleOwner owner) {
    }

    default void c(LifecycleOwner owner) {
    }

    default void d(LifecycleOwner owner) {
    }

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: i(owner); break;
            case ON_START: j(owner); break;
            case ON_RESUME: k(owner); break;
            case ON_PAUSE: e(owner); break;
            case ON_STOP: c(owner); break;
            case ON_DESTROY: d(owner); break;
            default: break;
        }
    }
}
