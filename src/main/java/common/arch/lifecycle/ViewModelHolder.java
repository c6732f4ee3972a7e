package common.arch.lifecycle;

/**
 * {@link engine.arch.android.ViewModelHolder} as the TV store screen names it (cache, value,
 * rowContext come with it).
 */
public class ViewModelHolder<T> extends uikit.core.binding.ViewModelHolder<T> {
}
