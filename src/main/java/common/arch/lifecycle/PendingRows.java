package common.arch.lifecycle;

/**
 * {@link engine.arch.android.SelectionCache} under the TV store screen's import.
 */
public class PendingRows extends engine.arch.android.SelectionCache {
}
