package mvvm.lifecycle.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import engine.arch.android.ResultRegistry;

import kotlin.jvm.functions.Function1;

/**
 * {@link ResultRegistry} as the phone store screen names it: a is bind.
 */
public class DisposableBag extends ResultRegistry {

    public void a(LifecycleOwner owner, Object item, Function1<Object, ?> fn) {
        bind(owner, item, fn);
    }
}
