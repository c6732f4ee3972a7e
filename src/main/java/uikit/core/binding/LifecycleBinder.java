package uikit.core.binding;

/**
 * {@link engine.arch.android.ResultRegistry} under the TV store files observer's import.
 */
public class LifecycleBinder extends engine.arch.android.ResultRegistry {
}
