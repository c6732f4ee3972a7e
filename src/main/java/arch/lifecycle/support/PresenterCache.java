/*
 * Lifecycle-bound result registry with two alias methods. observe passes to bind, and runOnce
 * passes to setFragmentResultListener, with their arguments unchanged.
 */
package arch.lifecycle.support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import engine.arch.android.ResultRegistry;

import kotlin.jvm.functions.Function1;

/**
 * {@link ResultRegistry} as the TV listeners name it: observe is bind, runOnce is
 * setFragmentResultListener.
 */
public class PresenterCache extends ResultRegistry {

    public void observe(LifecycleOwner owner, Object item, Function1<Object, ?> fn) {
        bind(owner, item, fn);
    }

    public void runOnce(Fragment fragment, String key, Function1<Object, ?> fn) {
        setFragmentResultListener(fragment, key, fn);
    }
}
