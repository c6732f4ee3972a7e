package support.arch.android;

/**
 * {@link engine.arch.android.ViewModelHolder} under the TV row factories' import.
 */
public class ViewModelHolder<T> extends engine.arch.android.ViewModelHolder<T> {
}
