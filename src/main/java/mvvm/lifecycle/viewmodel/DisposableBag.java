package mvvm.lifecycle.viewmodel;

import engine.arch.android.ResultRegistry;

/**
 * {@link ResultRegistry} under the name the phone store screen gives it.
 */
public class DisposableBag extends ResultRegistry {
}
