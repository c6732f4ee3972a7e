package common.arch.lifecycle;

/**
 * {@link engine.arch.android.ResultRegistry} under the TV store screen's import.
 */
public class PresenterCache extends arch.lifecycle.support.PresenterCache {
}
