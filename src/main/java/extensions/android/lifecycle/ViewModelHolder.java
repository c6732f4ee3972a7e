package extensions.android.lifecycle;

/**
 * {@link engine.arch.android.ViewModelHolder} under the TV store row factory's import.
 */
public class ViewModelHolder<T> extends support.arch.android.ViewModelHolder<T> {
}
