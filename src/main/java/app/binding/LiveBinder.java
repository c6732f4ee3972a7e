/*
 * Lets screens written against an observe(owner, item, fn) call use ResultRegistry's binding, with
 * no state of its own.
 */
package app.binding;

import androidx.lifecycle.LifecycleOwner;

import engine.arch.android.ResultRegistry;

import kotlin.jvm.functions.Function1;

/**
 * {@link ResultRegistry} as the phone downloads screen names it: observe is bind.
 */
public class LiveBinder extends ResultRegistry {

    public void observe(LifecycleOwner owner, Object item, Function1<Object, ?> fn) {
        bind(owner, item, fn);
    }
}
