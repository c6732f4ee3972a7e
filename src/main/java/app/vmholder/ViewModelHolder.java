package app.vmholder;

/**
 * {@link engine.arch.android.ViewModelHolder} as the phone add-store and downloads screens name it.
 */
public class ViewModelHolder<T> extends app.binding.ViewModelHolder<T> {
}
